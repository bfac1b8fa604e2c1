package profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Do not modify - generated class to provide name/key associations
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelKeyHolder {
  /**
   * The key string is kept exactly as written; the lookup relies on it matching.
   */
  public static String viewModelKeyName = "profile.ProfileViewModel";

  @KeepFieldType
  public static ProfileViewModel profileViewModel;
}

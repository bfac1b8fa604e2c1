package profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Do not modify - generated class to provide name/key associations
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelNameHolder {
  public static String viewModelName = "profile.ProfileViewModel";

  @KeepFieldType
  public static ProfileViewModel profileViewModel;
}

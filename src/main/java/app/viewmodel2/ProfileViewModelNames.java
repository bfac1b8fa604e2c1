package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's type and its class name for Hilt's lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelNames {
  /**
   * Keeps the field type through shrinking; same target as ProfileViewModelKeys.
   */
  @KeepFieldType
  public static ProfileViewModel profileViewModel;

  /**
   * Same name as ProfileViewModelKeys, so both refer to the same class.
   */
  public static String lookupName = "app.viewmodel2.ProfileViewModel";
}

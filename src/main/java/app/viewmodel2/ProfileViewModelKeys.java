package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's type and its class name for Hilt's lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelKeys {
  /**
   * Keeps the field type through shrinking so the lookup name stays valid.
   */
  @KeepFieldType
  public static ProfileViewModel profileViewModel;

  /**
   * Shrunk class name for the lazy key of ProfileViewModel.
   */
  public static String lookupName = "app.viewmodel2.ProfileViewModel";
}

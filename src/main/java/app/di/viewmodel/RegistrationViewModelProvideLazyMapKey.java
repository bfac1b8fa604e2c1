package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Must match the binds key string for RegistrationViewModel, or the two map entries would not line up.
 */
@IdentifierNameString
@DaggerGenerated
public final class RegistrationViewModelProvideLazyMapKey {
  // Class name of the view model, used as its map key
  public static String registrationViewModelClassName = "app.di.viewmodel.RegistrationViewModel";

  /**
   * Keeps class RegistrationViewModel through the field type alone; the value is always null.
   */
  @KeepFieldType
  public static RegistrationViewModel registrationViewModelClass = null;
}

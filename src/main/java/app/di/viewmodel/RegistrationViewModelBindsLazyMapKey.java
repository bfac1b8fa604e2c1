package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Lazy map key string for RegistrationViewModel; keep it in step with the class name.
 */
@IdentifierNameString
@DaggerGenerated
public final class RegistrationViewModelBindsLazyMapKey {
  // Class name of the view model, used as its map key
  public static String registrationViewModelClassName = "app.di.viewmodel.RegistrationViewModel";

  /**
   * Field typed RegistrationViewModel keeps the class present; its value is null.
   */
  @KeepFieldType
  public static RegistrationViewModel registrationViewModelClass = null;
}

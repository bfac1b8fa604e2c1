package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Map key string for h; it must change together with the class name.
 */
@IdentifierNameString
@DaggerGenerated
public final class AuthViewModelBindsLazyMapKey {
  // Class name of the view model, used as its map key
  public static String authViewModelClassName = "app.di.viewmodel.VerificationViewModel";

  /**
   * Keeps class h reachable through the field type; the value stays null.
   */
  @KeepFieldType
  public static VerificationViewModel authViewModelClass = null;
}

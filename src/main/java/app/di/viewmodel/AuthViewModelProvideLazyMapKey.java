package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Must equal the key string in the binds key class for h.
 */
@IdentifierNameString
@DaggerGenerated
public final class AuthViewModelProvideLazyMapKey {
  // Class name of the view model, used as its map key
  public static String authViewModelClassName = "app.di.viewmodel.VerificationViewModel";

  /**
   * Typed reference that keeps class h; it is always null.
   */
  @KeepFieldType
  public static VerificationViewModel authViewModelClass = null;
}

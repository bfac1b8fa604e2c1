package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The string is the class name used as the lazy map key and must follow the class if it is
 * renamed.
 */
@IdentifierNameString
@DaggerGenerated
public final class ClientConfigViewModelBindsLazyMapKey {
  // Class name of the view model, used as its map key
  public static String viewModelClassName = "app.di.viewmodel.SessionViewModel";

  /**
   * Typed field that keeps class a from being stripped; its value stays null.
   */
  @KeepFieldType
  public static SessionViewModel viewModelClass = null;
}

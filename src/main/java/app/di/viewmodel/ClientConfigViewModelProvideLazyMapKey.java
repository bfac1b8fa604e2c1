package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same key as the binds module uses. Both strings must match the view model's class name.
 */
@IdentifierNameString
@DaggerGenerated
public final class ClientConfigViewModelProvideLazyMapKey {
  // Class name of the view model, used as its map key
  public static String viewModelClassName = "app.di.viewmodel.SessionViewModel";

  /**
   * Only the field type matters, to keep class a; the value is null.
   */
  @KeepFieldType
  public static SessionViewModel viewModelClass = null;
}

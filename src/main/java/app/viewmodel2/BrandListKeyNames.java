package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Holds the view model's class name for the lazy map key; the field keeps the type alive.
@DaggerGenerated
@IdentifierNameString
public final class BrandListKeyNames {
  /**
   * Must match the view model's built class name or the lazy key lookup fails.
   */
  public static java.lang.String className = "app.viewmodel2.BrandListViewModel";

  @dagger.internal.KeepFieldType
  public static app.viewmodel2.BrandListViewModel viewModelClass;
}

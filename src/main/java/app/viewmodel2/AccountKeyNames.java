package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Holds the view model's class name for the lazy map key; the field keeps the type alive.
@DaggerGenerated
@IdentifierNameString
public final class AccountKeyNames {
  /**
   * Must equal the view model's built class name for the lazy key to resolve.
   */
  public static java.lang.String className = "app.viewmodel2.AccountViewModel";

  @dagger.internal.KeepFieldType
  public static app.viewmodel2.AccountViewModel viewModelClass;
}

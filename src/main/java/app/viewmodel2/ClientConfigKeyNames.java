package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Holds the view model's class name for the lazy map key; the field keeps the type alive.
@DaggerGenerated
@IdentifierNameString
public final class ClientConfigKeyNames {
  /**
   * Must equal the built class name of the view model so the lazy key resolves at runtime.
   */
  public static java.lang.String className = "app.viewmodel2.ClientConfigViewModel";

  @dagger.internal.KeepFieldType
  public static app.viewmodel2.ClientConfigViewModel keyClass;
}

package app.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's class name for the lazy class key lookup.
 */
@IdentifierNameString
@DaggerGenerated
public final class SessionRegistryHolder {
  /**
   * Class name used as the lazy class key.
   */
  public static String SESSION_CLASS_NAME_ALT = "app.environment.EnvironmentViewModel";

  /**
   * Same role as the other holder: retains the field type so the class name string stays
   * resolvable.
   */
  @KeepFieldType
  public static EnvironmentViewModel sessionManagerRef;
}

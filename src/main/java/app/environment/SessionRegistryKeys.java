package app.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's class name for the lazy class key lookup.
 */
@IdentifierNameString
@DaggerGenerated
public final class SessionRegistryKeys {
  /**
   * Class name used as the lazy class key.
   */
  public static String SESSION_CLASS_NAME = "app.environment.EnvironmentViewModel";

  /**
   * Kept only so the field type, and with it the view model class, is retained for the lazy key
   * lookup.
   */
  @KeepFieldType
  public static EnvironmentViewModel sessionManagerHolder;
}

package settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds ConfigViewModel's class name for the lazy map key; the field keeps the type alive.
 */
@DaggerGenerated
@IdentifierNameString
public final class ConfigViewModelKey {
  /**
   * Must equal the view model's binary class name for the lazy key to resolve.
   */
  public static String className = "settings.ConfigViewModel";

  /**
   * Left null; only its type matters, so it has to stay ConfigViewModel, matching className.
   */
  @KeepFieldType
  public static ConfigViewModel viewModelClass;
}

package upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds UpgradeViewModel's class name for the lazy map key; the field keeps the type alive.
 */
@DaggerGenerated
@IdentifierNameString
public final class UpgradeViewModelKey {
  /**
   * Must equal the view model's binary class name for the lazy key to resolve.
   */
  public static String className = "viewmodels.UpgradeViewModel";

  /**
   * Left null; only its type matters, so it has to stay viewmodels.UpgradeViewModel, matching
   * className.
   */
  @KeepFieldType
  public static viewmodels.UpgradeViewModel viewModelClass;
}

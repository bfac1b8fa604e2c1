package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's type and its class name for Hilt's lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class OfficeViewModelNames {
  /**
   * Keeps the field type through shrinking; same target as OfficeViewModelKeys.
   */
  @KeepFieldType
  public static OfficeViewModel officeViewModel;

  /**
   * Same name as OfficeViewModelKeys, so both refer to the same class.
   */
  public static String lookupName = "app.viewmodel2.OfficeViewModel";
}

/*
 * Holds the same pair as OfficeViewModelKeepHolder: a typed OfficeViewModel field and the view
 * model's class name, marked for keeping as a class identifier.
 */
package office.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ViewModelKeepHolder {
  @KeepFieldType
  public static OfficeViewModel viewModelKey;

  /**
   * This string must stay equal to OfficeViewModel's fully qualified name.
   */
  public static String viewModelClassName = "office.viewmodel.OfficeViewModel";
}

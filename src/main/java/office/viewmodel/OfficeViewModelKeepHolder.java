/*
 * Keeps OfficeViewModel referenced by a typed static field and pairs it with its class name as a
 * string. The annotations mark the field type to be kept and the string as a class identifier.
 */
package office.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OfficeViewModelKeepHolder {
  @KeepFieldType
  public static OfficeViewModel officeViewModelKey;

  /**
   * The literal must name the OfficeViewModel class exactly, because it is marked as a class-name
   * identifier.
   */
  public static String viewModelClassName = "office.viewmodel.OfficeViewModel";
}

/*
 * Pairs BrandContactsViewModel2's fully qualified name, as a string, with a static
 * BrandContactsViewModel2 field that @KeepFieldType marks to be kept.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BrandPageViewModelClassName {
  public static String className = "app.di3.BrandContactsViewModel2";

  @KeepFieldType
  public static BrandContactsViewModel2 brandPageViewModel;
}

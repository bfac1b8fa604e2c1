/*
 * Holds BrandContactsViewModel2's fully qualified name as a string, next to a static field of that
 * type marked with @KeepFieldType.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BrandPageViewModelKeyName {
  public static String className = "app.di3.BrandContactsViewModel2";

  @KeepFieldType
  public static BrandContactsViewModel2 brandPageViewModel;
}

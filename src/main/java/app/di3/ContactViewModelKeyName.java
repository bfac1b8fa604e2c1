/*
 * Holds BrandContactsViewModel's fully qualified name as a string, next to a static field of that
 * type marked with @KeepFieldType.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactViewModelKeyName {
  public static String className = "app.di3.BrandContactsViewModel";

  @KeepFieldType
  public static BrandContactsViewModel contactViewModel;
}

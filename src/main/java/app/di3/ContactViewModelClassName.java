/*
 * Pairs BrandContactsViewModel's fully qualified name, as a string, with a static
 * BrandContactsViewModel field that @KeepFieldType marks to be kept.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactViewModelClassName {
  public static String className = "app.di3.BrandContactsViewModel";

  @KeepFieldType
  public static BrandContactsViewModel contactViewModel;
}

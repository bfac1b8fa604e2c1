/*
 * Pairs BrandPageViewModel's fully qualified name, as a string, with a static BrandPageViewModel
 * field that @KeepFieldType marks to be kept.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BrandPageSummaryClassName {
  public static String className = "app.di3.BrandPageViewModel";

  @KeepFieldType
  public static BrandPageViewModel brandPageSummary;
}

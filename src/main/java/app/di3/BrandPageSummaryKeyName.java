/*
 * Holds BrandPageViewModel's fully qualified name as a string, next to a static field of that type
 * marked with @KeepFieldType.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BrandPageSummaryKeyName {
  public static String className = "app.di3.BrandPageViewModel";

  @KeepFieldType
  public static BrandPageViewModel brandPageSummary;
}

/*
 * Pairs the DeeplinkViewModel field type with its fully qualified name; the string must match that
 * class's package and name.
 */
package app.deeplink2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModelNameHolder {
  @KeepFieldType
  public static DeeplinkViewModel homeViewModel;

  public static String className = "app.deeplink2.DeeplinkViewModel";
}

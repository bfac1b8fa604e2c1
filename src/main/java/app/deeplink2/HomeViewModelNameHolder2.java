/*
 * Same pairing as HomeViewModelNameHolder: a DeeplinkViewModel-typed field and a name string that
 * must equal that class's qualified name.
 */
package app.deeplink2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModelNameHolder2 {
  @KeepFieldType
  public static DeeplinkViewModel homeViewModel;

  public static String className = "app.deeplink2.DeeplinkViewModel";
}

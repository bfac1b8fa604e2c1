/*
 * Holds MainViewModel's fully qualified name as a string, next to a static MainViewModel field
 * marked with @KeepFieldType.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HubViewModelKeyName {
  public static String className = "app.chat.MainViewModel";

  @KeepFieldType
  public static MainViewModel hubViewModel;
}

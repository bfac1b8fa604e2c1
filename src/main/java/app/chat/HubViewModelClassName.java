/*
 * Pairs MainViewModel's fully qualified name, as a string, with a static field of that type that
 * @KeepFieldType marks to be kept.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HubViewModelClassName {
  public static String className = "app.chat.MainViewModel";

  @KeepFieldType
  public static MainViewModel hubViewModel;
}

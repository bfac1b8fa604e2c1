package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HubViewModelKeyName {
  /**
   * Same name string as HubViewModelClassName; both must change together.
   */
  public static String className = "l2.e";

  @KeepFieldType
  public static MainViewModel hubViewModel;
}

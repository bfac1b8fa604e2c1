package app.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's type and its class name for Hilt's lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class ScreenViewModelKeys {
  /**
   * Keeps the field type through shrinking so the lookup name below still resolves to this class.
   */
  @KeepFieldType
  public static ChatViewModel screenViewModel;

  /**
   * Class name Hilt uses for the lazy key; it must match the shrunk class name.
   */
  public static String lookupName = "app.screen.di.ChatViewModel";
}

package app.chat3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's type and its class name for Hilt's lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class ChatViewModelNames {
  /**
   * Keeps the field type through shrinking so the lookup name stays valid.
   */
  @KeepFieldType
  public static ChatViewModel chatViewModel;

  /**
   * Same name as ChatViewModelKeys, so both refer to the same class.
   */
  public static String lookupName = "app.chat3.ChatViewModel";
}

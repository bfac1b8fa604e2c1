package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's type and its class name for Hilt's lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class ClientConfigViewModelKeys {
  /**
   * Keeps the field type through shrinking so the lookup name stays valid.
   */
  @KeepFieldType
  public static ClientConfigViewModel clientConfigViewModel;

  /**
   * Shrunk class name for the lazy key of ClientConfigViewModel.
   */
  public static String lookupName = "app.viewmodel2.ClientConfigViewModel";
}

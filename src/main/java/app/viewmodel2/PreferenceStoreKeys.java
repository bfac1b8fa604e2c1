package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's type and its class name for Hilt's lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class PreferenceStoreKeys {
  /**
   * Keeps the field type through shrinking so the lookup name resolves to AccountViewModel.
   */
  @KeepFieldType
  public static AccountViewModel preferenceStore;

  /**
   * Shrunk class name for the lazy key; must match AccountViewModel.
   */
  public static String lookupName = "app.viewmodel2.AccountViewModel";
}

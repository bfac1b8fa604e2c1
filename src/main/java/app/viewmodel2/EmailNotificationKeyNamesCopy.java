package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Holds the view model's class name for the lazy map key; the field keeps the type alive.
@DaggerGenerated
@IdentifierNameString
public final class EmailNotificationKeyNamesCopy {
  /**
   * Same name as the other email notification key holder; both must change together if the class
   * name changes.
   */
  public static java.lang.String className = "app.viewmodel2.EmailNotificationViewModel";

  @dagger.internal.KeepFieldType
  public static app.viewmodel2.EmailNotificationViewModel keyClass;
}

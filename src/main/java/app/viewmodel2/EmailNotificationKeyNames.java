package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Holds the view model's class name for the lazy map key; the field keeps the type alive.
@DaggerGenerated
@IdentifierNameString
public final class EmailNotificationKeyNames {
  /**
   * Must match the class's name as renamed in the built output, or the lazy class key will not
   * resolve.
   */
  public static java.lang.String className = "app.viewmodel2.EmailNotificationViewModel";

  /**
   * Keeps the type referenced so shrinking cannot remove or rename it apart from the string above.
   */
  @dagger.internal.KeepFieldType
  public static app.viewmodel2.EmailNotificationViewModel keyClass;
}

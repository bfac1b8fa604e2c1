/*
 * Stores NotificationViewModel's fully qualified class name as a string, alongside a static field
 * of that type that is never assigned here.
 */
package app.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelKeys {
  public static String viewModelClassName = "app.notification.viewmodel.NotificationViewModel";

  @KeepFieldType
  public static NotificationViewModel profileViewModel;
}

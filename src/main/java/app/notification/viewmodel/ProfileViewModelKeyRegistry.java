/*
 * Records NotificationViewModel's fully qualified class name as a string and declares a static
 * field of that type that stays null here.
 */
package app.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelKeyRegistry {
  public static String viewModelClassName = "app.notification.viewmodel.NotificationViewModel";

  @KeepFieldType
  public static NotificationViewModel profileViewModel;
}

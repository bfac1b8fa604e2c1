/*
 * Holds the InviteViewModel type and its class name string, annotated so renaming tools keep both
 * in step.
 */
package app.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelKeyHolder {
  @KeepFieldType
  public static InviteViewModel keptViewModel;

  public static String viewModelClassName = "app.invite.InviteViewModel";
}

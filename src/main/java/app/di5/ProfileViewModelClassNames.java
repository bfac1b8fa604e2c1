/*
 * Holds the class name of app.profile.ProfileViewModel as a string and a static field typed as
 * that class, so the type stays referenced.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelClassNames {
    public static String profileViewModelName = "app.profile.ProfileViewModel";

    @KeepFieldType
    public static app.profile.ProfileViewModel profileViewModelClass;
}

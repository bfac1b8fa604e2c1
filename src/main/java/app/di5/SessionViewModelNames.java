/*
 * Holds the class name of HcpProfileViewModel as a string and a static field typed as that class,
 * so the type stays referenced.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SessionViewModelNames {
    public static String sessionViewModelName = "app.di5.HcpProfileViewModel";

    @KeepFieldType
    public static HcpProfileViewModel sessionViewModelClass;
}

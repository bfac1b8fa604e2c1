/*
 * Holds the class name of ContactListViewModel as a string and a static field typed as that class,
 * so the type stays referenced.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactSyncViewModelNames {
    public static String contactSyncViewModelName = "app.di5.ContactListViewModel";

    @KeepFieldType
    public static ContactListViewModel contactSyncViewModelClass;
}

/*
 * Holds the class name of RepNotesViewModel as a string and a static field typed as that class, so
 * the type stays referenced.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactViewModelClassNames {
    public static String contactViewModelName = "app.di5.RepNotesViewModel";

    @KeepFieldType
    public static RepNotesViewModel contactViewModelClass;
}

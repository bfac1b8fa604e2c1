/*
 * Stores the view model's qualified class name as a string, beside a field of that class type, so
 * the class stays referenced for lazy class key lookup.
 */
package app.contacts.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the lazy class key of {@link ContactListViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class ContactRepositoryKeys {
  public static String contactRepositoryName = "app.contacts.viewmodel.ContactListViewModel";

  @KeepFieldType
  public static ContactListViewModel contactRepositoryHolder;
}

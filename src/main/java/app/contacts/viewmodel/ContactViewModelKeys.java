/*
 * Pairs the contact list view model's qualified class name, as a string, with a field of that
 * class type, the same pairing the repository keys class holds.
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
public final class ContactViewModelKeys {
  public static String contactViewModelClassName = "app.contacts.viewmodel.ContactListViewModel";

  @KeepFieldType
  public static ContactListViewModel contactViewModelHolder;
}

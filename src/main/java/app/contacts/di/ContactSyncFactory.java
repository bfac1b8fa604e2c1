/*
 * Supplies ContactSearch instances. get() fetches an AddressBookContacts from its provider and
 * hands it to newInstance, which passes it to provideContactSearch on ContactSearchModule. No
 * instance is cached between calls.
 */
package app.contacts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactSyncFactory implements Factory<ContactSearch> {
  public final Provider<AddressBookContacts> addressBookContactGrabberProvider;

  public ContactSyncFactory(Provider<AddressBookContacts> addressBookContactGrabberProvider) {
    this.addressBookContactGrabberProvider = addressBookContactGrabberProvider;
  }

  @Override
  public ContactSearch get() {
    return newInstance(addressBookContactGrabberProvider.get());
  }

  public static ContactSyncFactory create(
      Provider<AddressBookContacts> addressBookContactGrabberProvider) {
    return new ContactSyncFactory(addressBookContactGrabberProvider);
  }

  public static ContactSyncFactory create(
      javax.inject.Provider<AddressBookContacts> addressBookContactGrabberProvider) {
    // Takes the javax.inject form of the provider and adapts it with Providers.asDaggerProvider.
    return new ContactSyncFactory(Providers.asDaggerProvider(addressBookContactGrabberProvider));
  }

  public static ContactSearch newInstance(AddressBookContacts addressBookContactGrabber) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // newInstance never returns null.
    return Preconditions.checkNotNullFromProvides(ContactSearchModule.INSTANCE.provideContactSearch(addressBookContactGrabber));
  }
}

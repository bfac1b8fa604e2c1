/*
 * Builds AddressBookContacts objects from the Context held by its provider. Each get() call reads
 * the provider once and passes the result to newInstance, so this factory keeps nothing between
 * calls. The singleton scope in the annotation is recorded only as metadata here.
 */
package app.contacts.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContactGrabberContextFactory implements Factory<AddressBookContacts> {
  public final Provider<Context> contextProvider;

  public ContactGrabberContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressBookContacts get() {
    return newInstance(contextProvider.get());
  }

  public static ContactGrabberContextFactory create(Provider<Context> contextProvider) {
    return new ContactGrabberContextFactory(contextProvider);
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so callers holding either
   * provider type reach the same constructor.
   */
  public static ContactGrabberContextFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContactGrabberContextFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AddressBookContacts newInstance(Context context) {
    return new AddressBookContacts(context);
  }
}

/*
 * Supplies MeetingListViewModel objects to Dagger from a MeetingRepository provider and an app.di
 * ContactRepository provider. Calling get resolves both providers at that moment and passes them
 * to provideInstance. Every call therefore builds a new view model from whatever instances the
 * providers return at that time.
 */
package app.account;

import app.analytics.MeetingRepository;
import app.di.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class MeetingContactsFactory implements Factory<MeetingListViewModel> {
  public final Provider<MeetingRepository> meetingServiceProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public MeetingContactsFactory(Provider<MeetingRepository> meetingServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.meetingServiceProvider = meetingServiceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public MeetingListViewModel get() {
    // The meeting service comes first and the contact repository second; this order must match
    // both provideInstance and the view model constructor.
    return provideInstance(meetingServiceProvider.get(), contactRepositoryProvider.get());
  }

  public static MeetingListViewModel provideInstance(
      MeetingRepository meetingService,
      ContactRepository contactRepository) {
    // Nothing is cached here, and no null checks are made.
    return new MeetingListViewModel(meetingService, contactRepository);
  }

  public static MeetingContactsFactory create(Provider<MeetingRepository> meetingServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new MeetingContactsFactory(meetingServiceProvider, contactRepositoryProvider);
  }

  public static MeetingContactsFactory createFromJavax(
      javax.inject.Provider<MeetingRepository> meetingServiceProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider) {
    // Converts both javax.inject providers with Providers.asDaggerProvider before delegating to
    // the constructor.
    return new MeetingContactsFactory(Providers.asDaggerProvider(meetingServiceProvider), Providers.asDaggerProvider(contactRepositoryProvider));
  }
}

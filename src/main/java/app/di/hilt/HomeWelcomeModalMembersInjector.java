/*
 * Fills the meetingSourceRepository field of a ConfirmDialog. injectMembers fetches a
 * MeetingActionHandler from the stored provider each time and delegates to the static setter that
 * assigns it. create takes a Dagger provider directly, and createFromJavax adapts a javax.inject
 * provider to Dagger's Provider type.
 */
package app.di.hilt;

import app.account.MeetingActionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeWelcomeModalMembersInjector implements MembersInjector<ConfirmDialog> {
    public final Provider<MeetingActionHandler> meetingSourceRepositoryProvider;

    public HomeWelcomeModalMembersInjector(
            Provider<MeetingActionHandler> meetingSourceRepositoryProvider) {
        this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
    }

    public static MembersInjector<ConfirmDialog> create(
            Provider<MeetingActionHandler> meetingSourceRepositoryProvider) {
        return new HomeWelcomeModalMembersInjector(meetingSourceRepositoryProvider);
    }

    public static MembersInjector<ConfirmDialog> createFromJavax(
            javax.inject.Provider<MeetingActionHandler> meetingSourceRepositoryProvider) {
        return new HomeWelcomeModalMembersInjector(Providers.asDaggerProvider(meetingSourceRepositoryProvider));
    }

    @Override
    public void injectMembers(ConfirmDialog instance) {
        // The provider is called once per injection, so reuse of a handler depends on its binding.
        injectMeetingSourceRepository(instance, meetingSourceRepositoryProvider.get());
    }

    /**
     * Static so a handler can be set without a provider; the annotation names the written field.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.notifications.HomeWelcomeModal.meetingSourceRepository")
    public static void injectMeetingSourceRepository(ConfirmDialog instance,
                                                     MeetingActionHandler meetingSourceRepository) {
        instance.meetingSourceRepository = meetingSourceRepository;
    }
}

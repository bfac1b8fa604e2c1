/*
 * Fills the meetingSourceRepository field of a SupportDialogs. Each injectMembers call obtains a
 * MeetingActionHandler from the provider and passes it to the static setter that assigns the
 * field. create keeps a Dagger provider unchanged; createFromJavax converts a javax.inject
 * provider to Dagger's Provider first.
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
public final class HomeReverseInviteModalMembersInjector implements MembersInjector<SupportDialogs> {
    public final Provider<MeetingActionHandler> meetingSourceRepositoryProvider;

    public HomeReverseInviteModalMembersInjector(
            Provider<MeetingActionHandler> meetingSourceRepositoryProvider) {
        this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
    }

    public static MembersInjector<SupportDialogs> create(
            Provider<MeetingActionHandler> meetingSourceRepositoryProvider) {
        return new HomeReverseInviteModalMembersInjector(meetingSourceRepositoryProvider);
    }

    public static MembersInjector<SupportDialogs> createFromJavax(
            javax.inject.Provider<MeetingActionHandler> meetingSourceRepositoryProvider) {
        return new HomeReverseInviteModalMembersInjector(Providers.asDaggerProvider(meetingSourceRepositoryProvider));
    }

    @Override
    public void injectMembers(SupportDialogs instance) {
        // A fresh get on every call; sharing of handlers between dialogs follows the handler's
        // binding.
        injectMeetingSourceRepository(instance, meetingSourceRepositoryProvider.get());
    }

    /**
     * Static so a ready handler can be assigned without going through a provider; the annotation
     * records the field it writes.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.notifications.HomeReverseInviteModal.meetingSourceRepository")
    public static void injectMeetingSourceRepository(SupportDialogs instance,
                                                     MeetingActionHandler meetingSourceRepository) {
        instance.meetingSourceRepository = meetingSourceRepository;
    }
}

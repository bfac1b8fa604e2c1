/*
 * Fills the meetingSourceRepository field of a NotificationDialog. injectMembers asks the stored
 * provider for a MeetingActionHandler on each call and hands it to the static setter, which writes
 * the field directly. create wraps a Dagger provider as is, while createFromJavax first adapts a
 * javax.inject provider to Dagger's Provider type.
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
public final class HomeNewConnectionMessageModalMembersInjector implements MembersInjector<NotificationDialog> {
    public final Provider<MeetingActionHandler> meetingSourceRepositoryProvider;

    public HomeNewConnectionMessageModalMembersInjector(
            Provider<MeetingActionHandler> meetingSourceRepositoryProvider) {
        this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
    }

    public static MembersInjector<NotificationDialog> create(
            Provider<MeetingActionHandler> meetingSourceRepositoryProvider) {
        return new HomeNewConnectionMessageModalMembersInjector(meetingSourceRepositoryProvider);
    }

    public static MembersInjector<NotificationDialog> createFromJavax(
            javax.inject.Provider<MeetingActionHandler> meetingSourceRepositoryProvider) {
        return new HomeNewConnectionMessageModalMembersInjector(Providers.asDaggerProvider(meetingSourceRepositoryProvider));
    }

    @Override
    public void injectMembers(NotificationDialog instance) {
        // The provider is queried on every call, so whether two dialogs share a handler depends on
        // how the handler is bound.
        injectMeetingSourceRepository(instance, meetingSourceRepositoryProvider.get());
    }

    /**
     * Static so callers already holding a handler can set the field without a provider; the
     * annotation names the target field.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.notifications.HomeNewConnectionMessageModal.meetingSourceRepository")
    public static void injectMeetingSourceRepository(NotificationDialog instance,
                                                     MeetingActionHandler meetingSourceRepository) {
        instance.meetingSourceRepository = meetingSourceRepository;
    }
}

/*
 * Sets the mvConfig field of a NotificationPermissionsDialog from an AppConfig provider each time
 * injectMembers runs. The create methods build the injector from a Dagger provider, or adapt a
 * javax one first. The static injectMvConfig does the assignment.
 */
package notifications;

import app.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationPermissionsModalInjector implements MembersInjector<NotificationPermissionsDialog>
{
    /**
     * Queried once per injectMembers call; whether repeated calls return the same config depends
     * on the binding's scope.
     */
    public final Provider<AppConfig> mvConfigProvider;
    
    public NotificationPermissionsModalInjector(final Provider<AppConfig> mvConfigProvider) {
        this.mvConfigProvider = mvConfigProvider;
    }
    
    public static MembersInjector<NotificationPermissionsDialog> create(final Provider<AppConfig> provider) {
        return new NotificationPermissionsModalInjector(provider);
    }
    
    public static MembersInjector<NotificationPermissionsDialog> createFromJavax(final javax.inject.Provider<AppConfig> provider) {
        return new NotificationPermissionsModalInjector(Providers.asDaggerProvider(provider));
    }
    
    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.modals.NotificationPermissionsModal.mvConfig")
    public static void injectMvConfig(final NotificationPermissionsDialog notificationPermissionsDialog, final AppConfig mvConfig) {
        notificationPermissionsDialog.mvConfig = mvConfig;
    }
    
    @Override
    public void injectMembers(final NotificationPermissionsDialog notificationPermissionsDialog) {
        // Replaces any value the dialog's field already held.
        injectMvConfig(notificationPermissionsDialog, this.mvConfigProvider.get());
    }
}

/*
 * Builds a NotificationPermissionsHelper from the application context provider. get queries the
 * provider and passes the context to newInstance, which calls the helper's constructor. create and
 * createFromJavax build the factory, the latter adapting a javax provider.
 */
package notifications;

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
public final class ApplicationContextFactory implements Factory<NotificationPermissionsHelper>
{
    /**
     * Bound under the application-context qualifier recorded in the annotations on this class.
     */
    public final Provider<Context> applicationContextProvider;
    
    public ApplicationContextFactory(final Provider<Context> applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }
    
    public static ApplicationContextFactory create(final Provider<Context> provider) {
        return new ApplicationContextFactory(provider);
    }
    
    public static ApplicationContextFactory createFromJavax(final javax.inject.Provider<Context> provider) {
        return new ApplicationContextFactory(Providers.asDaggerProvider(provider));
    }
    
    /**
     * Static so code holding a Context can build the helper directly without going through a
     * provider.
     */
    public static NotificationPermissionsHelper newInstance(final Context context) {
        return new NotificationPermissionsHelper(context);
    }
    
    @Override
    public NotificationPermissionsHelper get() {
        // Builds a new helper on each call; the singleton scope recorded on the class is applied
        // by whatever component holds this factory.
        return newInstance(this.applicationContextProvider.get());
    }
}

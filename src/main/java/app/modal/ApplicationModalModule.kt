/*
 * Hilt module that supplies ApplicationModal from the application context and the injected
 * NotificationPermissionsHelper.
 */
package app.modal

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import notifications.NotificationPermissionsHelper

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModalModule {

    /**
     * Singleton scope gives every injection the same instance, and the application context keeps
     * it from holding an activity for that lifetime.
     */
    @Provides
    @Singleton
    fun provideApplicationModal(
        @ApplicationContext context: Context,
        modalHandler: NotificationPermissionsHelper
    ): ApplicationModal = ApplicationModal(context, modalHandler)
}

/*
 * Supplies the app-wide PushNotificationRequest through Hilt, built on the permissions store of an
 * EncryptedSharedPrefsFactory created here from the application context.
 */
package app.di.providers

import android.content.Context
import androidx.security.crypto.EncryptedSharedPrefsFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module providing Context-dependent dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
object ContextModule {

    @Provides
    @Singleton
    fun providePermissionStore(
        @ApplicationContext context: Context
    ): PushNotificationRequest {
        // A new factory is made on each call, and @Singleton limits this to one call per
        // component.
        val prefs = EncryptedSharedPrefsFactory(context).getSharedPreferences(
            EncryptedSharedPrefsFactory.Store.PERMISSIONS
        )
        return PushNotificationRequest(prefs)
    }
}

package app.integration

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Injector for the singleton instance of [OAuthConfig] to the application
 * singleton.
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthConfigModule {

    /**
     * Supply the shared instance of [OAuthConfig] and inject it into this application component.
     */
    @Provides
    fun provideAuthConfig(@ApplicationContext context: Context) = OAuthConfig.getInstance(context)
}

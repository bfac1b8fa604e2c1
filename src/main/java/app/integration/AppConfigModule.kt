/*
 * Hilt module that provides AppConfig as an EngageAppConfig built on the injected OAuthState;
 * unscoped, so each request builds a new one.
 */
package app.integration

import app.config.AppConfig
import app.context.di.OAuthState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppConfigModule {
    @Provides
    fun provideAppConfig(oAuthState: OAuthState): AppConfig = EngageAppConfig(oAuthState)
}

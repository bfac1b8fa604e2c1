/*
 * Hilt module binding MainNavigator to NavigationConfigImpl; it is unscoped, so each injection
 * gets a new instance.
 */
package app.integration

import app.config.MainNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NavigationConfigModule {

    @Provides
    fun provideNavigationConfig(): MainNavigator = NavigationConfigImpl()
}

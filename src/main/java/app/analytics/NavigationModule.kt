/*
 * Registers a Hilt provider so the singleton component builds one shared ActivityNavigator2 from
 * the injected AppConfig.
 */
package app.analytics

import app.config.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Module containing the activity navigator and its required parameters
 */
@Module
@InstallIn(SingletonComponent::class)
object NavigationModule {

    /**
     * Singleton scope means every injection site shares one currentClassName.
     */
    @Provides
    @Singleton
    fun provideActivityNavigator(mvConfig: AppConfig): ActivityNavigator2 =
        ActivityNavigator2(mvConfig)

}

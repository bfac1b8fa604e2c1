/*
 * Hilt module in the singleton component that supplies WebviewDialogFactory by constructing
 * WebviewDialogFactoryImpl.
 */
package app.di6

import auth.webview.WebviewDialogFactory
import auth.webview.WebviewDialogFactoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SingletonModule {

    /**
     * With no scope annotation, each injection gets a new instance.
     */
    @Provides
    fun provideDefault() : WebviewDialogFactory = WebviewDialogFactoryImpl()
}

/*
 * Gives the singleton component one SecureKeyStore, built from the application context, so every
 * injection point receives the same instance.
 */
package app.di2

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object KeyStoreModule {
    @Singleton
    @Provides
    fun provideSecureKeyStore(@ApplicationContext context: Context): SecureKeyStore = SecureKeyStore(context)
}

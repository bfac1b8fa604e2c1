/*
 * Hilt module for the singleton component that builds CountryRepository from the injected
 * ApiClient; being unscoped, it runs on every injection.
 */
package app.analytics

import app.network.ApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CountryModule {

    @Provides
    fun provideCountryRepository(
        apiRequestQueue: ApiClient
    ): CountryRepository {
        return CountryRepository(
            requestQueue = apiRequestQueue
        )
    }
}

/*
 * Supplies RepRepository to Hilt's singleton component, built from the network client, auth state,
 * cache handler and contact sync repository.
 */
package app.api

import app.cache.CacheHandler
import app.network.ApiClient
import app.sync.ContactSyncRepository
import app.text.ExperimentalApi
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@OptIn(ExperimentalApi::class)
object RepModule {

    /**
     * Unscoped, so Dagger builds a new RepRepository for each injection despite the singleton
     * component.
     */
    @Provides
    fun provideRepRepository(
        requestQueue: ApiClient,
        authState: AuthState,
        cacheHandler: CacheHandler,
        personTransactions: ContactSyncRepository,
    ): RepRepository = RepRepository(requestQueue, authState, cacheHandler, personTransactions)
}

/*
 * Hilt module installed in the singleton component. It builds each requested ContentService from
 * the shared ApiClient.
 */
package app.api

import app.network.ApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * DI definitions for ContentService.
 */
@Module
@InstallIn(SingletonComponent::class)
object ContentServiceModule {
	@Provides
	fun provideContentService(
		requestQueue: ApiClient
	): ContentService {
		return ContentService(requestQueue)
	}
}

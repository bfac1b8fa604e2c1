/*
 * Provides a Hilt singleton-scoped binding that builds the Volley RequestQueue from the
 * application context.
 */
package app.network

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {

    @Provides
    fun provideRequestQueue(@ApplicationContext context: Context): RequestQueue {
        // Taking the application context keeps the queue from holding on to an activity.
        return Volley.newRequestQueue(context)
    }
}

/*
 * Hilt binding for ContentDao2, taken from ECDatabase. It is unscoped, so it is called again for
 * each injection site.
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ContentDaoModule {

    @Provides
    fun provideContentDao(ecDatabase: ECDatabase): ContentDao2 {
        return ecDatabase.contentDao2()
    }
}

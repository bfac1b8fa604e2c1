/*
 * Hilt binding supplying ECDatabase's MessageDao. It has no scope annotation, so it runs for each
 * injection.
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MessageDaoModule {

    @Provides
    fun provideMessageDao(database: ECDatabase): MessageDao {
        return database.messageDao()
    }
}

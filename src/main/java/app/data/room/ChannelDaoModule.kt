/*
 * Hilt binding that hands out the ChannelDao from ECDatabase. It has no scope annotation, so the
 * method runs on every injection.
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ChannelDaoModule {

    @Provides
    fun provideChannelDao(db: ECDatabase): ChannelDao {
        return db.channelDao()
    }
}

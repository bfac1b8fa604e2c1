/*
 * Hilt binding that supplies RemoteClmSessionDao from the shared ECDatabase to the singleton
 * component.
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RemoteClmSessionDaoRoomModule {
    @Provides
    fun provideRemoteClmSessionDao(db: ECDatabase): RemoteClmSessionDao = db.remoteClmSessionDao()
}

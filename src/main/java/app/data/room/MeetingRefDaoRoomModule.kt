/*
 * Hilt binding that supplies MeetingRefDao from the shared ECDatabase to the singleton component.
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MeetingRefDaoRoomModule {
    @Provides
    fun provideMeetingRefDao(db: ECDatabase): MeetingRefDao = db.meetingRefDao()
}

/*
 * Hilt binding that supplies PendingInviteDao from the shared ECDatabase to the singleton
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
object PendingInviteDaoRoomModule {
    @Provides
    fun providePendingInviteDao(db: ECDatabase): PendingInviteDao = db.pendingInviteDao()
}

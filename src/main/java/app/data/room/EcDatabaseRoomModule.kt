/*
 * Hilt binding that supplies RepDao2 from the shared ECDatabase; it is the only DAO this module
 * provides.
 */
package app.data.room

import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object EcDatabaseRoomModule {
    @Provides
    fun provideEcDatabaseDao(db: ECDatabase): RepDao2 = db.repDao2()
}

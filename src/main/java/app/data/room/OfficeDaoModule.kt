/*
 * Hilt binding returning the OfficeDao held by ECDatabase. It is unscoped, so it is called per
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
object OfficeDaoModule {

    @Provides
    fun provideOfficeDao(db: ECDatabase): OfficeDao {
        return db.officeDao()
    }
}

/*
 * Hilt binding that supplies HcpDao2 from ECDatabase. It is unscoped, so it is re-invoked per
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
object HcpDaoModule {

    @Provides
    fun provideHcpDao(db: ECDatabase): HcpDao2 {
        return db.hcpDao2()
    }
}

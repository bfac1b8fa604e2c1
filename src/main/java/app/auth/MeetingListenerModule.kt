/*
 * Hilt binds the no-op listener as the one MeetingActionHandler for the singleton component.
 */
package app.auth

import app.account.MeetingActionHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MeetingListenerModule {
    @Provides
    @Singleton
    fun provideMeetingListener(): MeetingActionHandler = NoOpMeetingEventListener()
}

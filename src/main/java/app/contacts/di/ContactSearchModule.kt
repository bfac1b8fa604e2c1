/*
 * Hilt binds ContactSearch to a DeviceContactSearch built around the injected AddressBookContacts,
 * with no scope, so each injection gets a new instance.
 */
package app.contacts.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ContactSearchModule {

    @Provides
    fun provideContactSearch(addressBookContactGrabber: AddressBookContacts): ContactSearch =
        DeviceContactSearch(addressBookContactGrabber)
}

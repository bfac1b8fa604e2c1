/*
 * Checks, under Robolectric, the storage rules of the channel, contact, office and brand
 * repositories built from the test component: saving again replaces a row instead of adding one, a
 * channel's page holds only its own messages with the newest first, and saving a full list deletes
 * entries that the new list lacks. Each test hands its body to onDatabaseThread. Every
 * blockingAwait or blockingGet makes a write finish before the next step reads it, so each
 * assertion sees the state of all the saves above it.
 */
package app.sync

import app.api.model.ContactCategory
import app.testing.Backend
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.BrandResponse
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import java.time.ZonedDateTime
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The storage rules the chat and contact jobs rest on, through the repositories the component builds on the
 * database DatabaseModule opens: upserts keep one row, a channel's page is its own messages newest first, and a
 * full list (of channels, a channel's members, contacts, a rep's brands, common HCPs, an office's members, a brand's
 * resources) drops what it no longer has.
 */
@RunWith(RobolectricTestRunner::class)
class StorageRulesTest {
    /**
     * Fixtures: one rep and two HCPs, all flagged as contacts; people holds only the rep and the
     * first HCP and is the member list every channel() gets by default.
     */
    private val rita = Person.createRep(id = "store-rep-1", firstName = "Rita", lastName = "Reyes", isContact = true)
    private val hana = Person.createHcp(id = "store-hcp-1", firstName = "Hana", lastName = "Ito", isContact = true)
    private val omar = Person.createHcp(id = "store-hcp-2", firstName = "Omar", lastName = "Diaz", isContact = true)
    private val people = listOf(rita, hana)

    /**
     * A channel with the default members, the given latest message and unread count, and a
     * timestamp one day back; the other positional values are the same for every channel built
     * here.
     */
    private fun channel(id: String, latest: Message? = null, unread: Int = 0) =
        Channel(id, people, false, null, unread, latest, true, ZonedDateTime.now().minusDays(1), false)

    /**
     * The index is 1000 minus minutesAgo, so a newer message has both a later time and a larger
     * index: 10 minutes ago gives 990, 1 minute ago gives 999. The body defaults to the id, so a
     * body that differs from its id marks an edit.
     */
    private fun message(id: String, channelId: String, minutesAgo: Long, body: String = id) = Message.create(
        id = id, channelId = channelId, index = 1000 - minutesAgo, sender = hana,
        time = ZonedDateTime.now().minusMinutes(minutesAgo), body = body
    )

    @Test
    fun aChannelAndAMessageSavedAgainKeepOneRowWithTheirNewState() = onDatabaseThread {
        val channels = Backend.component.createChannelRepository()
        val first = message("store-m1", "store-c1", 10)
        val second = message("store-m2", "store-c1", 1)
        // The same channel id is saved twice with a different latest message and unread count (1,
        // then 2). Then the first message is sent again with a new body, which must replace its
        // row rather than add a second one.
        channels.saveChannelWithPeople(channel("store-c1", first, 1), people).blockingAwait()
        channels.saveChannelWithPeople(channel("store-c1", second, 2), people).blockingAwait()
        channels.sendMessage(channel("store-c1", second, 2), first.copy(body = "edited"), people).blockingAwait()

        // single throws if the id was stored twice, so this line also checks that the upsert kept
        // one row.
        val stored = channels.observeChannels().blockingGet().single { it.id == "store-c1" }
        assertEquals(2, stored.unreadCount)
        assertEquals("store-m2", stored.latestMessage?.id)
        assertEquals(setOf(rita.id, hana.id), stored.members.map { it.id }.toSet())
        // The newer message (index 999) comes before the older edited one (index 990).
        assertEquals(listOf("store-m2" to "store-m2", "store-m1" to "edited"),
            channels.getChannelMessages("store-c1").blockingGet().map { it.id to it.body })
    }

    @Test
    fun aChannelsPageIsItsOwnNewestMessagesFirstAndOlderOnesAreDropped() = onDatabaseThread {
        val channels = Backend.component.createChannelRepository()
        // p1 is 99 minutes old and p52 is 48, so p52 is the newest. They are saved shuffled, so
        // the order that is read back comes from the storage and not from the order of insertion.
        val messages = (1..52).map { message("store-p$it", "store-c2", minutesAgo = 100L - it) }
        channels.saveChannelMessagesWithPeople(channel("store-c2"), messages.shuffled(), people).blockingAwait()
        // A newer message in another channel, which must not appear in store-c2's page.
        channels.saveChannelMessagesWithPeople(channel("store-c3"), listOf(message("store-x", "store-c3", 0)), people)
            .blockingAwait()

        // The expected page has 50 ids, p52 down to p3, so the two oldest messages are not in it.
        assertEquals((52 downTo 3).map { "store-p$it" }, channels.getChannelMessages("store-c2").blockingGet().map { it.id })
    }

    @Test
    fun fullListsDropTheChannelsAndContactsTheyNoLongerHave() = onDatabaseThread {
        val channels = Backend.component.createChannelRepository()
        // The second full list holds only store-c5, with its members changed to the rep and the
        // second HCP. After it, store-c4 must be gone and store-c5's member set replaced, without
        // the first HCP.
        channels.saveChannelsWithPeople(listOf(channel("store-c4"), channel("store-c5")), people).blockingAwait()
        channels.saveChannelsWithPeople(listOf(channel("store-c5").copy(members = listOf(rita, omar))), people + omar)
            .blockingAwait()
        val stored = channels.observeChannels().blockingGet().single()
        assertEquals("store-c5" to setOf(rita.id, omar.id), stored.id to stored.members.map { it.id }.toSet())

        val contacts = Backend.component.createContactSyncRepository()
        // Three contacts, then two: the HCP that is missing from the second save must no longer be
        // read back.
        contacts.saveContacts(listOf(rita, hana, omar), rita).blockingAwait()
        contacts.saveContacts(listOf(rita, omar), rita).blockingAwait()
        assertEquals(setOf(rita.id, omar.id), contacts.getContacts(rita).blockingGet().map { it.id }.toSet())
        // Saving the rep with no brands must clear the stored brands instead of keeping the old
        // ones; the `!!` fails the test if the rep is not found.
        contacts.saveRep(rita.copy(brands = emptyList())).blockingAwait()
        assertEquals(emptyList<Any>(), contacts.getRepById(rita.id).blockingGet()!!.brands)
    }

    @Test
    fun replacedListsOfCommonHcpsOfficeMembersAndBrandResourcesDropWhatTheyNoLongerHave() = onDatabaseThread {
        val c = Backend.component
        val contacts = c.createContactSyncRepository()
        val lena = Person.createHcp(id = "store-hcp-3", firstName = "Lena", lastName = "Moss")
        // The four people are stored first, so the common-HCP lists saved next have people to
        // refer to.
        contacts.persistPeople(listOf(rita, hana, omar, lena))
        contacts.replaceCommonHcps(lena.id, listOf(hana, omar)).blockingAwait()
        contacts.replaceCommonHcps(lena.id, listOf(omar)).blockingAwait()
        assertEquals(listOf(omar.id), contacts.getCommonHcps(lena.id).blockingGet().map { it.id })
        contacts.replaceRepCommonHcps(rita.id, listOf(hana, omar)).blockingAwait()
        contacts.replaceRepCommonHcps(rita.id, listOf(hana)).blockingAwait()
        assertEquals(listOf(hana.id), contacts.getRepCommonHcps(rita.id).blockingGet().map { it.id })

        // These two repositories are built directly from the component's database and DAOs,
        // together with the contact repository.
        val offices = OfficeRepository(c.database.get(), c.createOfficeDao(), c.createOfficeMemberDao(), contacts)
        val office = Office.create(id = "store-o1")
        offices.saveOfficeMembersAsync(office, listOf(hana)).blockingAwait()
        // Saving an empty member list must clear the office's members; second is the list of HCPs
        // in the office.
        offices.saveOfficeMembersAsync(office, emptyList()).blockingAwait()
        assertEquals(emptyList<Any>(), offices.findOfficeWithHcps(office.id).blockingGet()!!.second)

        val brands = BrandRepository(c.database.get(), c.createBrandDao(), c.createBrandTransactions(), contacts)
        val brand = Brand.create(id = "store-b1")
        // A response for the one brand, with MEDINFO resources of the given ids and the rep;
        // saving it again with fewer ids must leave only those ids as resource keys.
        fun response(vararg ids: String) = BrandResponse.create(brand, mapOf(ContactCategory.MEDINFO to ids.map { BrandResource.create(id = it) }), listOf(rita))
        brands.saveBrandResponse(response("store-r1", "store-r2")).blockingAwait()
        brands.saveBrandResponse(response("store-r1")).blockingAwait()
        assertEquals(setOf("store-r1"), brands.getBrand(brand.id).blockingGet()!!.resources.keys)
    }

    /** Room refuses queries on the main thread, as the app's repositories never run them there. */
    private fun onDatabaseThread(block: () -> Unit) {
        val executor = Executors.newSingleThreadExecutor()
        try {
            // get() blocks until the body ends and rethrows any failure wrapped in an
            // ExecutionException, so a failed assertion still fails the test; finally shuts the
            // executor down in both cases.
            executor.submit(Runnable { block() }).get()
        } finally {
            executor.shutdown()
        }
    }
}

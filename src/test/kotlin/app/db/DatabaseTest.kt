/*
 * Checks the app's local storage under Robolectric: the Room database that DatabaseModule builds,
 * encrypted shared preferences, and the database key from SecureKeyStore. The database test runs
 * on a one-thread executor and keeps the database in a field, so tearDown closes it even when an
 * assertion fails. It inserts a group, a rep and the rep's countries, reads them back through
 * their relations, and then checks insert-or-ignore, update and a cascading delete. The other two
 * tests build a second factory or key store on the same context, to show that a stored value or
 * key outlasts the first instance.
 */
package app.db

import android.content.Context
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.api.model.JobFunction
import app.database.DatabaseModule
import app.db.entity.Group2
import app.db.entity.RepCountry
import app.db.entity.RepEntity
import app.di2.SecureKeyStore
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.room.ECDatabase
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.Executors

@OptIn(ExperimentalTextApi::class)
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    private lateinit var context: Context
    private var database: ECDatabase? = null

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        database?.close()
    }

    @Test
    fun theDatabaseOpensAndARepComesBackWithItsGroupAndCountries() = onDatabaseThread {
        val db = DatabaseModule.createDatabase(context, 0).also { database = it }

        // The group goes in first because the rep refers to group-1, and the cascade below shows
        // that this reference is a foreign key.
        db.groupDao().insertGroup(Group2("group-1", "Sample Health", "#854442", "#BE9B7B", null))
        // insertRep returns the new row id, or -1 when the row was ignored.
        assertNotEquals(-1L, db.repDao2().insertRep(rep(id = "rep-1", firstName = "Ada")))
        db.repDao2().insertRepCountries(listOf(RepCountry("rep-1", "US"), RepCountry("rep-1", "CA")))

        // The rep's group and countries come back through their relations.
        val stored = db.repDao2().getRep("rep-1")
        assertNotNull(stored)
        // The result nests: its rep holds the rep entity (rep.rep) together with its group and
        // countries, and its channel sits beside it.
        val rep = stored!!.rep
        assertEquals("Ada", rep.rep.firstName)
        // The enum field must come back as the same first constant that rep() stored.
        assertEquals(JobFunction.values().first(), rep.rep.roleCategory)
        assertEquals("Sample Health", rep.group.name)
        assertEquals(setOf("US", "CA"), rep.countryCodes.map { it.countryCode }.toSet())
        // No channel was stored for this rep, so the relation yields null.
        assertEquals(null, stored.channel)

        // INSERT OR IGNORE keeps the stored row and reports -1; the update then changes it.
        assertEquals(-1L, db.repDao2().insertRep(rep(id = "rep-1", firstName = "Grace")))
        assertEquals("Ada", db.repDao2().getRep("rep-1")!!.rep.rep.firstName)
        db.repDao2().updateRep(rep(id = "rep-1", firstName = "Grace"))
        assertEquals("Grace", db.repDao2().getRep("rep-1")!!.rep.rep.firstName)

        // Deleting the group cascades to its reps and their countries.
        db.openHelper.writableDatabase.execSQL("DELETE FROM `groups` WHERE id = ?", arrayOf("group-1"))
        assertEquals(null, db.repDao2().getRep("rep-1"))
    }

    @Test
    fun anEncryptedStoreKeepsAValueForANewFactory() {
        val store = EncryptedSharedPrefsFactory.Store.KEYS
        // commit writes synchronously, so the file exists before the reads below.
        EncryptedSharedPrefsFactory(context).getSharedPreferences(store)
            .edit().putString("API_AUTH_TOKEN", "token-123").commit()

        // A new factory on the same context must read back and decrypt the value the first factory
        // wrote.
        val again = EncryptedSharedPrefsFactory(context).getSharedPreferences(store)
        assertEquals("token-123", again.getString("API_AUTH_TOKEN", null))

        // The file itself holds neither the key nor the value in plain text.
        val file = File(context.applicationInfo.dataDir, "shared_prefs/${store.fileName}.xml")
        val text = file.readText()
        assertEquals(false, text.contains("token-123"))
        assertEquals(false, text.contains("API_AUTH_TOKEN"))
    }

    @Test
    fun theDatabaseKeyStaysTheSameForANewKeyStore() {
        // DatabaseModule opens the database with this key on every start, so it must not change.
        val key = SecureKeyStore(context).getKeyBytes(SecureKeyStore.DB_KEY, 36)
        assertEquals(36, key.size)
        // A second SecureKeyStore must return byte for byte the same 36-byte key.
        assertArrayEquals(key, SecureKeyStore(context).getKeyBytes(SecureKeyStore.DB_KEY, 36))
    }

    /** Room refuses queries on the main thread, as the app's repositories never run them there. */
    private fun onDatabaseThread(block: () -> Unit) {
        val executor = Executors.newSingleThreadExecutor()
        try {
            // get() blocks until the block ends and rethrows any failure, wrapped in
            // ExecutionException, so a failed assertion still fails the test.
            executor.submit(Runnable { block() }).get()
        } finally {
            executor.shutdown()
        }
    }

    private fun rep(id: String, firstName: String) = RepEntity(
        email = "$firstName@example.com".lowercase(),
        firstName = firstName,
        lastName = "Lovelace",
        displayName = "$firstName Lovelace",
        rawDisplayName = null,
        id = id,
        groupId = "group-1",
        title = "Rep",
        phone = null,
        photoUrl = null,
        isContact = true,
        invitePending = false,
        samplesAllowed = false,
        roleCategory = JobFunction.values().first(),
        notes = null,
        channelType = Channel.NotifyMode.values().first(),
        invitedNotificationId = null,
        inactive = false,
        hcpInitiatedSchLink = null,
        dbcLink = null,
        profileShareLink = null
    )
}

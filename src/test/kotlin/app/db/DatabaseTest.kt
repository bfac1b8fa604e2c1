package app.db

import android.content.Context
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.di2.SecureKeyStore
import app.testing.AndroidKeyStoreProvider
import app.text.ExperimentalTextApi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@OptIn(ExperimentalTextApi::class)
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        // The device keystore the encrypted preferences need; the app never installs it itself.
        AndroidKeyStoreProvider.install()
        context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun anEncryptedStoreKeepsAValueForANewFactory() {
        val store = EncryptedSharedPrefsFactory.Store.KEYS
        EncryptedSharedPrefsFactory(context).getSharedPreferences(store)
            .edit().putString("API_AUTH_TOKEN", "token-123").commit()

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
        assertArrayEquals(key, SecureKeyStore(context).getKeyBytes(SecureKeyStore.DB_KEY, 36))
    }
}

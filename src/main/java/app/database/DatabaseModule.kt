/*
 * Provides the app-wide Room database, opened through SQLCipher with a passphrase read from
 * SecureKeyStore. provideDatabase starts createDatabase with counter 0. createDatabase builds the
 * database and runs a probe query. On failure it calls itself again with counter plus one. A
 * native link error loads sqlcipher through ReLinker before retrying. Any other exception deletes
 * the database file and clears the stored key first. Retries stop once counter exceeds 1, so at
 * most three attempts run.
 */
package app.database

import android.content.Context
import androidx.room.Room
import app.di2.SecureKeyStore
import app.api.LoggingService as AppLogger
import com.getkeepsafe.relinker.ReLinker
import com.velmeria.engage.framework.core.data.room.ECDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SupportFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
  @Provides
  @Singleton
  fun provideDatabase(
    @ApplicationContext context: Context
  ): ECDatabase {
    return createDatabase(context, 0)
  }

  fun createDatabase(context: Context, counter: Int): ECDatabase {
      val dbkeyStore = SecureKeyStore(context)
      return try {
          // The failure path below calls clearDbKey before recursing, so the retry runs this key
          // lookup again.
          val factory: SupportFactory = SupportFactory(dbkeyStore.getKeyBytes("DB_KEY", 36))
          val database = Room.databaseBuilder(
              context.applicationContext,
              ECDatabase::class.java,
              databaseFilePath(context)
          ).fallbackToDestructiveMigration()
              .openHelperFactory(factory) // Encrypted DB with SqlCipher
              .build()
          // Run a trivial query so that a broken or unreadable database fails here
          database.query("VALUES (CURRENT_DATE)", null)
          database
      } catch (ex: UnsatisfiedLinkError) {
          // Counters 0 and 1 retry, and counter 2 rethrows, which caps the chain at three
          // attempts.
          if (counter > 1) throw ex
          AppLogger.warn("Using ReLinker to synchronously load sqlcipher", ex)
          // runBlocking holds the calling thread until the load returns, so the recursive call
          // runs only after the library load has finished.
          runBlocking { ReLinker.loadLibrary(context, "sqlcipher") }

          createDatabase(context, counter + 1)
      } catch (ex: Exception) {
          if (counter > 1) throw ex
          AppLogger.warn( "Problem querying from DB, deleting DB file", ex )
          // Deleting the file at the same path used to build the database makes the retry start
          // with an empty database, so all stored rows are lost.
          context.deleteDatabase(databaseFilePath(context))
          dbkeyStore.clearDbKey()
          createDatabase(context, counter + 1)
      }
  }

  fun databaseFilePath(context: Context): String {
      // The path is rebuilt from cacheDir on each call, so building and deleting always target the
      // same file.
      return "${context.cacheDir.path}/engage.db"
  }
}

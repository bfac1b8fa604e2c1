/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SupportFactory (the Room open-helper
 * factory that opens an encrypted database with the given passphrase). SQLCipher's native library
 * can't load on the JVM that Robolectric runs on, so this stand-in hands on to the framework
 * SQLite (androidx.sqlite's FrameworkSQLiteOpenHelperFactory): the database file is NOT
 * encrypted, and the passphrase is kept only so that the constructor has the real one's shape.
 */
package net.sqlcipher.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
  private final byte[] passphrase;
  private final boolean clearPassphrase;
  private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

  public SupportFactory(byte[] passphrase) {
    this(passphrase, true);
  }

  public SupportFactory(byte[] passphrase, boolean clearPassphrase) {
    this.passphrase = passphrase;
    this.clearPassphrase = clearPassphrase;
  }

  @NonNull
  @Override
  public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
    SupportSQLiteOpenHelper helper = delegate.create(configuration);
    // As the real factory does once the key has been handed to the database, forget the key.
    if (clearPassphrase && passphrase != null) {
      java.util.Arrays.fill(passphrase, (byte) 0);
    }
    return helper;
  }
}

package app.database;

import android.content.Context;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ECDatabase binding of DatabaseModule. Each get() opens the database
 * through the module again; the component keeps the one instance, since the binding is a
 * singleton.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ECDatabaseFactory implements Factory<ECDatabase> {
  public final Provider<Context> contextProvider;

  public ECDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ECDatabase get() {
    // Calls the module on every get(); this factory caches nothing.
    return provideDatabase(contextProvider.get());
  }

  public static ECDatabaseFactory create(Provider<Context> contextProvider) {
    return new ECDatabaseFactory(contextProvider);
  }

  public static ECDatabaseFactory createFromJavax(javax.inject.Provider<Context> contextProvider) {
    // Wraps a javax provider, so callers on either provider type get the same factory.
    return new ECDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * A null from the module fails here with a NullPointerException, as the binding is not
   * nullable.
   */
  public static ECDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}

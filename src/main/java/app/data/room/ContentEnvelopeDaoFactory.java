/*
 * Hands Dagger a ContentDao2 built by ContentDaoModule from an ECDatabase that the injected
 * provider yields on each get(). The createFromJavax path adapts a javax.inject provider before
 * construction.
 */
package app.data.room;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentEnvelopeDaoFactory implements Factory<ContentDao2> {
  public final Provider<ECDatabase> databaseProvider;

  public ContentEnvelopeDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentDao2 get() {
    // A new provider lookup happens per call, so whether the same DAO comes back depends on how
    // that provider is scoped.
    return provide(databaseProvider.get());
  }

  public static ContentEnvelopeDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new ContentEnvelopeDaoFactory(databaseProvider);
  }

  public static ContentEnvelopeDaoFactory createFromJavax(
      javax.inject.Provider<ECDatabase> databaseProvider) {
    return new ContentEnvelopeDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  /**
   * Throws instead of returning if the module yields null, so a null ContentDao2 is never
   * injected.
   */
  public static ContentDao2 provide(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(ContentDaoModule.INSTANCE.provideContentDao(database));
  }
}

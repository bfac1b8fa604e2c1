/*
 * Creates ChannelRepository objects from seven dependencies: the database, five DAOs (ChannelDao,
 * MessageDao, ContentDao, ContentDao2 and BrandDao) and a ContactSyncRepository. Each dependency
 * is held as a provider, and get() resolves all of them at call time, then passes the results to
 * newInstance. newInstance does the actual construction and can be used directly when the objects
 * are already built. The constructor, both create overloads and newInstance take the arguments
 * positionally, in one fixed order that is passed straight through to the ChannelRepository
 * constructor.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import app.data.room.BrandDao;
import app.data.room.ChannelDao;
import app.data.room.ContentDao;
import app.data.room.ContentDao2;
import app.data.room.MessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelMessageRepositoryFactory implements Factory<ChannelRepository> {
  public final Provider<ECDatabase> ecDatabaseProvider;

  public final Provider<ChannelDao> channelDaoProvider;

  public final Provider<MessageDao> messageDaoProvider;

  public final Provider<ContentDao> contentDaoProvider;

  public final Provider<ContentDao2> contentEnvelopeDaoProvider;

  public final Provider<BrandDao> brandDaoProvider;

  /**
   * ContactSyncRepository is the same type PersonTransactionsFactory produces, so building this
   * repository needs a ContactSyncRepository to be obtainable as well.
   */
  public final Provider<ContactSyncRepository> personTransactionsProvider;

  public ChannelMessageRepositoryFactory(Provider<ECDatabase> ecDatabaseProvider,
      Provider<ChannelDao> channelDaoProvider, Provider<MessageDao> messageDaoProvider,
      Provider<ContentDao> contentDaoProvider, Provider<ContentDao2> contentEnvelopeDaoProvider,
      Provider<BrandDao> brandDaoProvider,
      Provider<ContactSyncRepository> personTransactionsProvider) {
    this.ecDatabaseProvider = ecDatabaseProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.contentDaoProvider = contentDaoProvider;
    this.contentEnvelopeDaoProvider = contentEnvelopeDaoProvider;
    this.brandDaoProvider = brandDaoProvider;
    this.personTransactionsProvider = personTransactionsProvider;
  }

  @Override
  public ChannelRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. An
    // exception from one provider stops the remaining lookups, and no repository is built.
    return newInstance(ecDatabaseProvider.get(), channelDaoProvider.get(), messageDaoProvider.get(), contentDaoProvider.get(), contentEnvelopeDaoProvider.get(), brandDaoProvider.get(), personTransactionsProvider.get());
  }

  public static ChannelMessageRepositoryFactory create(Provider<ECDatabase> ecDatabaseProvider,
      Provider<ChannelDao> channelDaoProvider, Provider<MessageDao> messageDaoProvider,
      Provider<ContentDao> contentDaoProvider, Provider<ContentDao2> contentEnvelopeDaoProvider,
      Provider<BrandDao> brandDaoProvider,
      Provider<ContactSyncRepository> personTransactionsProvider) {
    return new ChannelMessageRepositoryFactory(ecDatabaseProvider, channelDaoProvider, messageDaoProvider, contentDaoProvider, contentEnvelopeDaoProvider, brandDaoProvider, personTransactionsProvider);
  }

  public static ChannelMessageRepositoryFactory create(
      javax.inject.Provider<ECDatabase> ecDatabaseProvider,
      javax.inject.Provider<ChannelDao> channelDaoProvider,
      javax.inject.Provider<MessageDao> messageDaoProvider,
      javax.inject.Provider<ContentDao> contentDaoProvider,
      javax.inject.Provider<ContentDao2> contentEnvelopeDaoProvider,
      javax.inject.Provider<BrandDao> brandDaoProvider,
      javax.inject.Provider<ContactSyncRepository> personTransactionsProvider) {
    // All seven javax.inject providers are adapted with Providers.asDaggerProvider, in the same
    // order as the first overload.
    return new ChannelMessageRepositoryFactory(Providers.asDaggerProvider(ecDatabaseProvider), Providers.asDaggerProvider(channelDaoProvider), Providers.asDaggerProvider(messageDaoProvider), Providers.asDaggerProvider(contentDaoProvider), Providers.asDaggerProvider(contentEnvelopeDaoProvider), Providers.asDaggerProvider(brandDaoProvider), Providers.asDaggerProvider(personTransactionsProvider));
  }

  /**
   * Static entry that bypasses the providers. Callers must pass already-built instances in
   * constructor order.
   */
  public static ChannelRepository newInstance(ECDatabase ecDatabase, ChannelDao channelDao,
      MessageDao messageDao, ContentDao contentDao, ContentDao2 contentEnvelopeDao,
      BrandDao brandDao, ContactSyncRepository personTransactions) {
    return new ChannelRepository(ecDatabase, channelDao, messageDao, contentDao, contentEnvelopeDao, brandDao, personTransactions);
  }
}

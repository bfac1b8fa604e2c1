/*
 * Injects an AppConfig and a ConfigRepository into the fields of an existing MeFragment. The
 * injector stores providers when built; injectMembers reads each one and writes it through a
 * static helper that assigns the field directly. The helpers can also be called on their own with
 * values already at hand.
 */
package app.ui.me;

import app.account.ConfigRepository;
import app.config.AppConfig;
import com.velmeria.myveeva.shared.ui.me.MeFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MeFragmentMembersInjector implements MembersInjector<MeFragment> {
  public final Provider<AppConfig> mvConfigProvider;

  public final Provider<ConfigRepository> clientConfigRepositoryProvider;

  public MeFragmentMembersInjector(Provider<AppConfig> mvConfigProvider,
      Provider<ConfigRepository> clientConfigRepositoryProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
  }

  /**
   * Returns a new injector on every call; it holds only the two providers.
   */
  public static MembersInjector<MeFragment> create(Provider<AppConfig> mvConfigProvider,
      Provider<ConfigRepository> clientConfigRepositoryProvider) {
    return new MeFragmentMembersInjector(mvConfigProvider, clientConfigRepositoryProvider);
  }

  /**
   * Creates a new instance of this injector from the given {@link javax.inject.Provider}s.
   */
  public static MembersInjector<MeFragment> createFromJavax(
      javax.inject.Provider<AppConfig> mvConfigProvider,
      javax.inject.Provider<ConfigRepository> clientConfigRepositoryProvider) {
    return new MeFragmentMembersInjector(Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(clientConfigRepositoryProvider));
  }

  /**
   * Sets mvConfig before clientConfigRepository and reads each provider once per call, so
   * injecting the same fragment twice overwrites both fields.
   */
  @Override
  public void injectMembers(MeFragment instance) {
    injectMvConfig(instance, mvConfigProvider.get());
    injectClientConfigRepository(instance, clientConfigRepositoryProvider.get());
  }

  /**
   * The direct assignment from another package compiles only while MeFragment.mvConfig stays
   * public; renaming the field means changing this signature string too.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.me.MeFragment.mvConfig")
  public static void injectMvConfig(MeFragment instance, AppConfig mvConfig) {
    instance.mvConfig = mvConfig;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.me.MeFragment.clientConfigRepository")
  public static void injectClientConfigRepository(MeFragment instance,
      ConfigRepository clientConfigRepository) {
    instance.clientConfigRepository = clientConfigRepository;
  }
}

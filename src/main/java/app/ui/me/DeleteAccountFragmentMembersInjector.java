/*
 * Sets DeleteAccountFragment's mvConfig field from an AppConfig provider. The create methods take
 * a Dagger provider or a javax one, which is adapted first. injectMembers asks the provider once
 * per call, so whether fragments share one AppConfig depends on how the provider is bound.
 */
package app.ui.me;

import app.config.AppConfig;

import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountFragmentMembersInjector implements MembersInjector<DeleteAccountFragment> {
  public final Provider<AppConfig> mvConfigProvider;

  public DeleteAccountFragmentMembersInjector(Provider<AppConfig> mvConfigProvider) {
    this.mvConfigProvider = mvConfigProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<AppConfig> mvConfigProvider) {
    return new DeleteAccountFragmentMembersInjector(mvConfigProvider);
  }

  public static MembersInjector<DeleteAccountFragment> createFromJavaxProvider(
      javax.inject.Provider<AppConfig> mvConfigProvider) {
    return new DeleteAccountFragmentMembersInjector(Providers.asDaggerProvider(mvConfigProvider));
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    injectMvConfig(instance, mvConfigProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment.mvConfig")
  public static void injectMvConfig(DeleteAccountFragment instance, AppConfig mvConfig) {
    // Writes the given value as is, with no null check, so a null AppConfig leaves the field null.
    instance.mvConfig = mvConfig;
  }
}

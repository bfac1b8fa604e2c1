/*
 * Sets the two injected fields of a ChatListFragment from providers. Each injectMembers call asks
 * both providers for a value, then writes mvConfig and pushNotificationPermissions straight onto
 * the instance. The static inject methods let generated code set one field at a time. The javax
 * factory wraps standard providers in Dagger's provider type before building the same injector.
 */
package app.chat2;

import app.config.AppConfig;
import app.modal.ApplicationModal;

import com.velmeria.myveeva.shared.ui.chat.ChatListFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChatListFragmentMembersInjector implements MembersInjector<ChatListFragment> {
  public final Provider<AppConfig> mvConfigProvider;

  public final Provider<ApplicationModal> pushNotificationPermissionsProvider;

  public ChatListFragmentMembersInjector(Provider<AppConfig> mvConfigProvider,
      Provider<ApplicationModal> pushNotificationPermissionsProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.pushNotificationPermissionsProvider = pushNotificationPermissionsProvider;
  }

  public static MembersInjector<ChatListFragment> create(Provider<AppConfig> mvConfigProvider,
      Provider<ApplicationModal> pushNotificationPermissionsProvider) {
    return new ChatListFragmentMembersInjector(mvConfigProvider, pushNotificationPermissionsProvider);
  }

  public static MembersInjector<ChatListFragment> createWithJavaxProviders(
      javax.inject.Provider<AppConfig> mvConfigProvider,
      javax.inject.Provider<ApplicationModal> pushNotificationPermissionsProvider) {
    // Each javax provider is adapted separately, so the fields keep Dagger's Provider type
    // whichever factory built the injector.
    return new ChatListFragmentMembersInjector(Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(pushNotificationPermissionsProvider));
  }

  @Override
  public void injectMembers(ChatListFragment instance) {
    // Both providers are queried on every call, so injecting the same fragment twice resolves both
    // values again; mvConfig is always set before the permissions field.
    injectMvConfig(instance, mvConfigProvider.get());
    injectPushNotificationPermissions(instance, pushNotificationPermissionsProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.chat.ChatListFragment.mvConfig")
  public static void injectMvConfig(ChatListFragment instance, AppConfig mvConfig) {
    // The assignment is made from another package, so the target field must be public in
    // ChatListFragment.
    instance.mvConfig = mvConfig;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.chat.ChatListFragment.pushNotificationPermissions")
  public static void injectPushNotificationPermissions(ChatListFragment instance,
      ApplicationModal pushNotificationPermissions) {
    instance.pushNotificationPermissions = pushNotificationPermissions;
  }
}

/*
 * Sets the pushNotificationRequest field on an existing ChatManager. It does this either from a
 * stored provider through injectMembers, or directly through the static
 * injectPushNotificationRequest, which EngageChatFrameworkFactory calls right after construction.
 */
package app.chat4;

import app.di.providers.PushNotificationRequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EngageChatFrameworkMembersInjector implements MembersInjector<ChatManager> {
  public final Provider<PushNotificationRequest> pushNotificationRequestProvider;

  public EngageChatFrameworkMembersInjector(
      Provider<PushNotificationRequest> pushNotificationRequestProvider) {
    this.pushNotificationRequestProvider = pushNotificationRequestProvider;
  }

  @Override
  public void injectMembers(ChatManager instance) {
    // The provider is queried on each call, so injecting the same ChatManager twice may assign a
    // different value the second time.
    injectPushNotificationRequest(instance, pushNotificationRequestProvider.get());
  }

  public static MembersInjector<ChatManager> create(
      Provider<PushNotificationRequest> pushNotificationRequestProvider) {
    return new EngageChatFrameworkMembersInjector(pushNotificationRequestProvider);
  }

  public static MembersInjector<ChatManager> createFromJavax(
      javax.inject.Provider<PushNotificationRequest> pushNotificationRequestProvider) {
    return new EngageChatFrameworkMembersInjector(Providers.asDaggerProvider(pushNotificationRequestProvider));
  }

  /**
   * A plain field write: passing null leaves the field null, and a later call overwrites any
   * earlier value.
   */
  @InjectedFieldSignature("com.velmeria.engage.framework.core.config.EngageChatFramework.pushNotificationRequest")
  public static void injectPushNotificationRequest(ChatManager instance,
      PushNotificationRequest pushNotificationRequest) {
    instance.pushNotificationRequest = pushNotificationRequest;
  }
}

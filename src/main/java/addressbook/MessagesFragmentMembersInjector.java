/*
 * Fills the two injected fields of MessagesFragment from the providers given at construction.
 * create takes Dagger providers, and createFromJavax adapts javax providers before building the
 * same injector. injectMembers then asks each provider for a value and passes it to the static
 * setter for that field.
 */
package addressbook;

import com.velmeria.myveeva.shared.ui.messages.MessagesFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import app.analytics.BrandRepository;
import app.analytics.NotificationService;

/** @noinspection KotlinInternal*/
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "SuspiciousMethodCalls", "unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"
})
public final class MessagesFragmentMembersInjector implements MembersInjector<MessagesFragment> {
  public final Provider<NotificationService> schedulingServiceProvider;

  public final Provider<BrandRepository> brandPageServiceProvider;

  public MessagesFragmentMembersInjector(Provider<NotificationService> schedulingServiceProvider,
      Provider<BrandRepository> brandPageServiceProvider) {
    this.schedulingServiceProvider = schedulingServiceProvider;
    this.brandPageServiceProvider = brandPageServiceProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<NotificationService> schedulingServiceProvider,
      Provider<BrandRepository> brandPageServiceProvider) {
    return new MessagesFragmentMembersInjector(schedulingServiceProvider, brandPageServiceProvider);
  }

  public static MembersInjector<MessagesFragment> createFromJavax(
      javax.inject.Provider<NotificationService> schedulingServiceProvider,
      javax.inject.Provider<BrandRepository> brandPageServiceProvider) {
    // Wraps each javax provider, so both factory methods produce the same injector type.
    return new MessagesFragmentMembersInjector(Providers.asDaggerProvider(schedulingServiceProvider), Providers.asDaggerProvider(brandPageServiceProvider));
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // get is called again on every injection, so whether the fragment receives a fresh object or a
    // shared one depends on the provider's own scope.
    injectSchedulingService(instance, schedulingServiceProvider.get());
    injectBrandPageService(instance, brandPageServiceProvider.get());
  }

  // The annotation records the fully qualified target field. Writing the field directly from this
  // package requires it to be public.
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.messages.MessagesFragment.schedulingService")
  public static void injectSchedulingService(MessagesFragment instance,
      NotificationService schedulingService) {
    instance.schedulingService = schedulingService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.messages.MessagesFragment.brandPageService")
  public static void injectBrandPageService(MessagesFragment instance,
      BrandRepository brandPageService) {
    instance.brandPageService = brandPageService;
  }
}

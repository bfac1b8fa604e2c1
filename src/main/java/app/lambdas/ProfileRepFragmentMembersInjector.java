package app.lambdas;

import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import app.analytics.SchedulingApi;
import app.api.ConnectionService;

/**
 * Field injector for ProfileRepFragment; unlike the HCP profile it sets no contact repository.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepFragmentMembersInjector implements MembersInjector<ProfileRepFragment> {
  public final Provider<ConnectionService> connectionServiceProvider;

  public final Provider<SchedulingApi> schedulingServiceProvider;

  public ProfileRepFragmentMembersInjector(Provider<ConnectionService> connectionServiceProvider,
      Provider<SchedulingApi> schedulingServiceProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.schedulingServiceProvider = schedulingServiceProvider;
  }

  @Override
  public void injectMembers(ProfileRepFragment instance) {
    // The connection service is set before the scheduling service, each resolved right before its
    // write.
    injectConnectionService(instance, connectionServiceProvider.get());
    injectSchedulingService(instance, schedulingServiceProvider.get());
  }

  public static MembersInjector<ProfileRepFragment> create(
      Provider<ConnectionService> connectionServiceProvider,
      Provider<SchedulingApi> schedulingServiceProvider) {
    return new ProfileRepFragmentMembersInjector(connectionServiceProvider, schedulingServiceProvider);
  }

  public static MembersInjector<ProfileRepFragment> createFromJavaxProviders(
      javax.inject.Provider<ConnectionService> connectionServiceProvider,
      javax.inject.Provider<SchedulingApi> schedulingServiceProvider) {
    return new ProfileRepFragmentMembersInjector(Providers.asDaggerProvider(connectionServiceProvider), Providers.asDaggerProvider(schedulingServiceProvider));
  }

  /**
   * The annotation names the target field; changing that field in ProfileRepFragment means
   * regenerating this.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment.connectionService")
  public static void injectConnectionService(ProfileRepFragment instance,
      ConnectionService connectionService) {
    // Direct field assignment, so the field must stay accessible.
    instance.connectionService = connectionService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment.schedulingService")
  public static void injectSchedulingService(ProfileRepFragment instance,
      SchedulingApi schedulingService) {
    // Direct field assignment; no null check is done here.
    instance.schedulingService = schedulingService;
  }
}

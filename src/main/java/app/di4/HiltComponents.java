/*
 * Declares the Dagger component tree Hilt uses to inject this app, from one singleton application
 * component down to per-activity, per-fragment, per-view, per-service and per-ViewModel child
 * components. Each parent reaches a child through a small builder module. That module installs the
 * child subcomponent and binds the child's nested Builder to the matching Hilt builder interface,
 * so the Hilt component managers can ask the parent for that interface and create the child. The
 * chain runs application to activity-retained and service, activity-retained to activity and
 * ViewModel, activity to fragment and view, and fragment to view-with-fragment. Each component
 * implements the entry-point interfaces of the classes it serves, which is how those classes reach
 * their dependencies.
 */
package app.di4;

import app.lambdas.ProfileRepFragmentEntryPoint;
import app.lambdas.RepNotesFragmentEntryPoint;
import app.lambdas.ShareDbcModalEntryPoint;
import app.lambdas.SharedConnectionsEntryPoint;
import app.lambdas.ProfileHcpEntryPoint;
import app.lambdas.ProfileEditEntryPoint;

import app.di.providers.ContextModule;
import app.activity.HomeActivityEntryPoint;
import base.UpgradeActivityEntryPoint;
import base.UpgradeFragmentEntryPoint;
import callbacks.RegistrationStartFragmentComponent;
import callbacks.RegistrationActivityComponent;
import app.auth.preview.CreateAuthConnectionEntryPoint;
import app.auth.preview.EditAuthConnectionEntryPoint;
import app.auth.preview.EnvironmentSelectionEntryPoint;
import app.environment.SessionViewModelModule;
import app.environment.swap.SplashFragmentEntryPoint;
import app.navigation.NavigationActivityEntryPoint;
import app.navigation.NavigationFragmentEntryPoint;
import app.brands.contacts.BrandCategoryFragmentEntryPoint;
import app.brands.contacts.BrandContactsFragmentEntryPoint;
import app.brands.contacts.BrandPageFragmentEntryPoint;
import app.chat2.ChatListFragmentComponent;
import app.connect.hilt.InviteFragmentEntryPoint;
import app.connect.hilt.ConnectFragmentEntryPoint;
import app.ui.connections.ConnectionsFragmentEntryPoint;
import app.ui.dialog.WebviewDialogInjector;
import app.ui.me.DeleteAccountFragmentEntryPoint;
import app.ui.me.ManageNotificationsFragmentEntryPoint;
import app.ui.me.MeBrandsFragmentEntryPoint;
import app.ui.me.MeFragmentEntryPoint;
import app.ui.me.OfficesFragmentEntryPoint;
import app.ui.me.PrivacySettingsFragmentEntryPoint;
import addressbook.MessagesSheetEntryPoint;
import addressbook.MessagesFragmentEntryPoint;
import addressbook.MessagesDialogEntryPoint;
import notifications.NotificationModalEntryPoint;
import app.di.hilt.HomeNewConnectionMessageModalInjector;
import app.di.hilt.HomeReverseInviteModalInjector;
import app.di.hilt.HomeWelcomeModalInjector;
import app.di.hilt.NotificationsFragmentInjector;
import app.officehours.ui.OfficeHoursFragmentEntryPoint;
import search.SearchFragmentEntryPoint;
import app.analytics.NavigationModule;
import app.analytics.CountryModule;
import app.analytics.FcmMessagingServiceInjector;
import app.analytics.SocketWrapper;
import app.contacts.di.ContactSearchModule;
import app.di2.KeyStoreModule;
import app.data.room.EcDatabaseRoomModule;
import app.data.room.OfficeMemberDaoRoomModule;
import app.data.room.MeetingDaoRoomModule;
import app.data.room.NotificationDaoRoomModule;
import app.data.room.PendingInviteDaoRoomModule;
import app.data.room.RemoteClmSessionDaoRoomModule;
import app.data.room.MeetingRefDaoRoomModule;
import app.data.room.ContentDaoModule;
import app.data.room.MessageDaoModule;
import app.data.room.GroupDaoModule;
import app.data.room.OfficeDaoModule;
import app.data.room.HcpDaoModule;
import app.data.room.BrandDaoRoomModule;
import app.data.room.ChannelDaoModule;
import app.data.room.HcpCommonHcpDaoRoomModule;
import app.data.room.ContentDaoRoomModule;
import app.integration.AppConfigModule;
import app.integration.NavigationConfigModule;
import app.integration.AuthConfigModule;
import app.api.ContentServiceModule;
import app.api.RepModule;
import app.network.NetworkModule;
import app.database.DatabaseModule;
import app.auth.MeetingListenerModule;
import app.modal.ApplicationModalModule;
import app.di6.SingletonModule;
import app.di.viewmodel.ClientConfigViewModelHiltModules;
import app.di.viewmodel.AuthViewModelHiltModules;
import app.di.viewmodel.RegistrationViewModelHiltModules;
import app.di3.ContactViewModelModule;
import app.di3.BrandPageViewModelModule;
import app.di3.BrandPageSummaryModule;
import app.viewmodel.ChatViewModelModules;
import app.viewmodel.ConfigViewModelModules;
import app.viewmodel.ProfileScreenViewModelModules;
import app.contacts.viewmodel.HiltViewModelModule;
import app.deeplink2.HomeViewModelModule;
import app.deeplink2.DashboardViewModelModule;
import app.viewmodel2.ProfileViewModelHiltModule;
import app.viewmodel2.ViewModelBindingModule;
import app.viewmodel2.ProfileViewModelBindingModule;
import app.viewmodel2.WorkspaceViewModelBindingModule;
import app.viewmodel2.OfficeViewModelHiltModule;
import app.viewmodel2.ClientConfigViewModelHiltModule;
import app.state.di.StateViewModelModule;
import app.state.di.EnvironmentViewModelModule;
import app.chat.HubViewModelModule;
import app.invite.ViewModelModule;
import app.chat3.ChatViewModelHiltModule;
import app.di5.ViewModelModules;
import app.screen.di.ScreenViewModelHiltModule;
import app.hilt.binding.ViewModelBindingHiltModule;
import app.hilt.bindings.ViewModelBindingsHiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Declares no members of its own and only nests the modules and components, so bare names such as
 * FragmentBuilderModule inside the annotations below resolve within this one outer class.
 */
public final class HiltComponents {

  /**
   * Only ApplicationComponent lists this module, so every service component has the singleton
   * component as its direct parent.
   */
  @dagger.Module(subcomponents = ServiceSubcomponent.class)
  @DisableInstallInCheck
  public interface ServiceBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceSubcomponent.Builder builder);
  }

  /**
   * Listed by ActivityRetainedSubcomponent, so each ViewModel component is created below an
   * activity-retained component and can see its bindings, including the partner modules installed
   * there.
   */
  @dagger.Module(subcomponents = ViewModelSubcomponent.class)
  @DisableInstallInCheck
  public interface ViewModelBuilderModule {
    /**
     * Hands the ViewModel subcomponent's Builder out under the ViewModelComponentBuilder type that
     * Hilt's ViewModel factory requests.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelSubcomponent.Builder builder);
  }

  /**
   * Listed by ApplicationComponent. It is the only path from the singleton component to the
   * activity-retained one and, through that, to activities and ViewModels.
   */
  @dagger.Module(subcomponents = ActivityRetainedSubcomponent.class)
  @DisableInstallInCheck
  public interface ActivityRetainedBuilderModule {
    /**
     * ApplicationComponent also publishes this builder through its activity-retained builder entry
     * point, which is where the retained-component manager fetches it.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedSubcomponent.Builder builder);
  }

  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceSubcomponent implements FcmMessagingServiceInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Every component class in this file declares this pair of constructors, the second taking an
     * int that it never reads.
     */
    public ServiceSubcomponent() {}

    public ServiceSubcomponent(int ignored) {}

    /**
     * Dagger implements this Builder. All its methods come from ServiceComponentBuilder, so the
     * service instance is passed through the inherited method before build is called.
     */
    @Subcomponent.Builder
    public abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listed by ActivitySubcomponent, which makes plain view components children of an activity
   * rather than of a fragment.
   */
  @dagger.Module(subcomponents = ViewSubcomponent.class)
  @DisableInstallInCheck
  public interface ViewBuilderModule {
    /**
     * Serves ViewComponentManager's request for a ViewComponentBuilder, which it reaches through
     * the activity's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewSubcomponent.Builder builder);
  }

  /**
   * Only ActivityRetainedSubcomponent installs this module. As a result, each activity component
   * is nested in an activity-retained component and shares its retained-scoped instances.
   */
  @dagger.Module(subcomponents = ActivitySubcomponent.class)
  @DisableInstallInCheck
  public interface ActivityBuilderModule {
    /**
     * Supplies the ActivityComponentBuilder that ActivityComponentManager fetches through the
     * retained component's ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivitySubcomponent.Builder builder);
  }

  @ActivityScoped
  @Subcomponent(modules = {HiltWrapper_ActivityModule.class,HiltWrapper_DefaultViewModelFactories_ActivityModule.class,FragmentBuilderModule.class,ViewBuilderModule.class})
  public abstract static class ActivitySubcomponent implements SplashActivityEntryPoint,
      UpgradeActivityEntryPoint,
      RegistrationActivityComponent,
      NavigationActivityEntryPoint,
      HomeActivityEntryPoint,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    public ActivitySubcomponent() {}

    public ActivitySubcomponent(int ignored) {}

    // The activity instance is supplied through the method inherited from ActivityComponentBuilder
    // before build.
    @Subcomponent.Builder
    public abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listed by FragmentSubcomponent, so a view-with-fragment component has the fragment's component
   * as its parent and can inject fragment-scoped objects.
   */
  @dagger.Module(subcomponents = ViewWithFragmentSubcomponent.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentBuilderModule {
    /**
     * Returned to ViewComponentManager through the fragment's
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentSubcomponent.Builder builder);
  }

  /**
   * Listed only by ActivitySubcomponent, so a fragment component is always a child of its
   * activity's component.
   */
  @dagger.Module(subcomponents = FragmentSubcomponent.class)
  @DisableInstallInCheck
  public interface FragmentBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder that FragmentComponentManager reads through the
     * activity's FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentSubcomponent.Builder builder);
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewSubcomponent implements ViewComponent,
      GeneratedComponent {
    public ViewSubcomponent() {}

    public ViewSubcomponent(int ignored) {}

    /**
     * The View being injected is passed through the inherited ViewComponentBuilder method before
     * build.
     */
    @Subcomponent.Builder
    public abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent,
      GeneratedComponent {
    public ViewWithFragmentSubcomponent() {}

    public ViewWithFragmentSubcomponent(int ignored) {}

    /**
     * Built for one View, passed through the inherited ViewWithFragmentComponentBuilder method.
     */
    @Subcomponent.Builder
    public abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @FragmentScoped
  @Subcomponent(modules = ViewWithFragmentBuilderModule.class)
  public abstract static class FragmentSubcomponent implements RegistrationStartFragmentComponent,
      CreateAuthConnectionEntryPoint,
      EditAuthConnectionEntryPoint,
      EnvironmentSelectionEntryPoint,
      NavigationFragmentEntryPoint,
      BrandCategoryFragmentEntryPoint,
      BrandContactsFragmentEntryPoint,
      BrandPageFragmentEntryPoint,
      ChatListFragmentComponent,
      InviteFragmentEntryPoint,
      ConnectFragmentEntryPoint,
      ConnectionsFragmentEntryPoint,
      WebviewDialogInjector,
      DeleteAccountFragmentEntryPoint,
      ManageNotificationsFragmentEntryPoint,
      MeBrandsFragmentEntryPoint,
      MeFragmentEntryPoint,
      OfficesFragmentEntryPoint,
      PrivacySettingsFragmentEntryPoint,
      MessagesSheetEntryPoint,
      MessagesFragmentEntryPoint,
      MessagesDialogEntryPoint,
      NotificationModalEntryPoint,
      HomeNewConnectionMessageModalInjector,
      HomeReverseInviteModalInjector,
      HomeWelcomeModalInjector,
      NotificationsFragmentInjector,
      OfficeHoursFragmentEntryPoint,
      ProfileEditEntryPoint,
      ProfileHcpEntryPoint,
      ProfileRepFragmentEntryPoint,
      RepNotesFragmentEntryPoint,
      SharedConnectionsEntryPoint,
      ShareDbcModalEntryPoint,
      SearchFragmentEntryPoint,
      UpgradeFragmentEntryPoint,
      SplashFragmentEntryPoint,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    public FragmentSubcomponent() {}

    public FragmentSubcomponent(int ignored) {}

    // The fragment instance enters through the inherited FragmentComponentBuilder method.
    @Subcomponent.Builder
    public abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @ViewModelScoped
  @Subcomponent(
      modules = {
          ContactViewModelModule.ContactViewModelBindsModule.class,
          BrandPageViewModelModule.BrandPageViewModelBindsModule.class,
          BrandPageSummaryModule.BrandPageSummaryBindsModule.class,
          ChatViewModelModules.ChatBindsModule.class,
          ConfigViewModelModules.ConfigBindsModule.class,
          HiltViewModelModule.ViewModelBindsModule.class,
          HomeViewModelModule.BindsModule.class,
          ProfileViewModelHiltModule.BindsModule.class,
          StateViewModelModule.ViewModelBindsModule.class,
          SessionViewModelModule.SessionViewModelBinds.class,
          ViewModelBindingHiltModule.ViewModelBindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HubViewModelModule.HubViewModelBindsModule.class,
          ViewModelModule.ViewModelBindsModule.class,
          EnvironmentViewModelModule.EnvironmentBindsModule.class,
          ViewModelBindingModule.ViewModelKeyBindsModule.class,
          ProfileViewModelBindingModule.ProfileViewModelKeyBindsModule.class,
          WorkspaceViewModelBindingModule.WorkspaceViewModelKeyBindsModule.class,
          ProfileScreenViewModelModules.ProfileScreenBindsModule.class,
          ChatViewModelHiltModule.BindsModule.class,
          app.notification.viewmodel.ViewModelModule.ProfileViewModelBindingModule.class,
          office.viewmodel.ViewModelModule.BindsModule.class,
          OfficeViewModelHiltModule.BindsModule.class,
          ClientConfigViewModelHiltModule.BindsModule.class,
          app.di5.ProfileViewModelModule.ProfileViewModelBindingModule.class,
          app.di5.SessionViewModelModule.SessionViewModelBindingModule.class,
          ViewModelModules.ViewModelBindsModule.class,
          ClientConfigViewModelHiltModules.BindsModule.class,
          AuthViewModelHiltModules.BindsModule.class,
          RegistrationViewModelHiltModules.BindsModule.class,
          app.di5.ContactViewModelModule.ContactViewModelBindingModule.class,
          app.search.HiltViewModelModule.ViewModelBindingModule.class,
          app.di5.ContactSyncViewModelModule.ContactSyncViewModelBindingModule.class,
          profile.ProfileViewModelModule.ViewModelBindsModule.class,
          DashboardViewModelModule.BindsModule.class,
          ViewModelBindingsHiltModule.ViewModelBindsModule.class,
          ScreenViewModelHiltModule.BindsModule.class
      }
  )
  public abstract static class ViewModelSubcomponent implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    public ViewModelSubcomponent() {}

    public ViewModelSubcomponent(int ignored) {}

    // Hilt's ViewModel factory passes the SavedStateHandle and ViewModelLifecycle through the
    // inherited ViewModelComponentBuilder methods before build.
    @Subcomponent.Builder
    public abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of one activity, which lets the ViewModel and activity
   * components below it share state that survives recreation. It installs the partner half of each
   * ViewModel module pair, Hilt's lifecycle and SavedStateHandle modules, and the activity and
   * ViewModel builder modules, so both kinds of child are created from here. Dropping one half of
   * a pair here or in ViewModelSubcomponent leaves the other half installed without its partner.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ContactViewModelModule.ContactViewModelKeyModule.class,
          BrandPageViewModelModule.BrandPageViewModelKeyModule.class,
          BrandPageSummaryModule.BrandPageSummaryKeyModule.class,
          ChatViewModelModules.ChatKeySetModule.class,
          ConfigViewModelModules.ConfigKeySetModule.class,
          HiltViewModelModule.KeySetModule.class,
          HomeViewModelModule.KeySet.class,
          ProfileViewModelHiltModule.ActivityRetainedFlagModule.class,
          StateViewModelModule.KeySetModule.class,
          SessionViewModelModule.KeyModule.class,
          ViewModelBindingHiltModule.ViewModelKeySetModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HubViewModelModule.HubViewModelKeyModule.class,
          ViewModelModule.ViewModelKeyProvidesModule.class,
          ActivityBuilderModule.class,
          ViewModelBuilderModule.class,
          EnvironmentViewModelModule.EnvironmentKeySetModule.class,
          ViewModelBindingModule.ActivityRetainedKeyModule.class,
          ProfileViewModelBindingModule.ProfileActivityRetainedKeyModule.class,
          WorkspaceViewModelBindingModule.WorkspaceActivityRetainedKeyModule.class,
          ProfileScreenViewModelModules.ProfileScreenKeySetModule.class,
          ChatViewModelHiltModule.ViewModelFlagModule.class,
          app.notification.viewmodel.ViewModelModule.ProfileViewModelKeyModule.class,
          office.viewmodel.ViewModelModule.ViewModelKeySetModule.class,
          OfficeViewModelHiltModule.ActivityRetainedFlagModule.class,
          ClientConfigViewModelHiltModule.ActivityRetainedFlagModule.class,
          app.di5.ProfileViewModelModule.ProfileViewModelKeySetModule.class,
          app.di5.SessionViewModelModule.SessionViewModelKeySetModule.class,
          ViewModelModules.ViewModelKeySetModule.class,
          ClientConfigViewModelHiltModules.KeyModule.class,
          AuthViewModelHiltModules.KeyModule.class,
          RegistrationViewModelHiltModules.KeyModule.class,
          app.di5.ContactViewModelModule.ContactViewModelKeySetModule.class,
          app.search.HiltViewModelModule.ActivityRetainedLazyKeyModule.class,
          app.di5.ContactSyncViewModelModule.ContactSyncViewModelKeySetModule.class,
          profile.ProfileViewModelModule.ViewModelKeyProvidesModule.class,
          DashboardViewModelModule.KeySet.class,
          ViewModelBindingsHiltModule.ViewModelKeySetModule.class,
          ScreenViewModelHiltModule.ViewModelFlagModule.class
      }
  )
  public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    public ActivityRetainedSubcomponent() {}

    public ActivityRetainedSubcomponent(int ignored) {}

    @Subcomponent.Builder
    public abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          NavigationModule.class,
          ContactSearchModule.class,
          ApplicationContextModule.class,
          KeyStoreModule.class,
          SocketWrapper.SocketModule.class,
          BrandDaoRoomModule.class,
          ChannelDaoModule.class,
          HcpCommonHcpDaoRoomModule.class,
          ContentDaoRoomModule.class,
          ContentDaoModule.class,
          ContentServiceModule.class,
          DatabaseModule.class,
          MeetingListenerModule.class,
          CountryModule.class,
          GroupDaoModule.class,
          HcpDaoModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedBuilderModule.class,
          ServiceBuilderModule.class,
          AppConfigModule.class,
          NavigationConfigModule.class,
          MeetingDaoRoomModule.class,
          MeetingRefDaoRoomModule.class,
          MessageDaoModule.class,
          NotificationDaoRoomModule.class,
          AuthConfigModule.class,
          OfficeDaoModule.class,
          OfficeMemberDaoRoomModule.class,
          PendingInviteDaoRoomModule.class,
          ContextModule.class,
          ApplicationModalModule.class,
          RemoteClmSessionDaoRoomModule.class,
          EcDatabaseRoomModule.class,
          SingletonModule.class,
          RepModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationComponent implements ApplicationEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    public ApplicationComponent() {}

    public ApplicationComponent(int ignored) {}
  }
}

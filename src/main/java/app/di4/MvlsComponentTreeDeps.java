package app.di4;

import dagger.hilt.internal.aggregatedroot.codegen._com_velmeria_myveeva_forlifesciences_MVLSApplication;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import hilt_aggregated_deps._com_velmeria_engage_framework_chat_ui_viewmodel_MessagesViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_chat_ui_viewmodel_MessagesViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_api_base_RequestQueueModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_api_service_ContentServiceModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_api_service_RepServiceModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_localstorage_PushNotificationDisplayRequestModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_ECDatabaseModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_BrandDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_ChannelDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_CommonHCPDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_ContentDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_ContentEnvelopeDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_GroupDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_HCPDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_MeetingDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_MeetingRefDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_MessageDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_NotificationDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_OfficeDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_OfficeMemberDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_PendingInviteDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_RemoteCLMDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_data_room_dao_RepDaoModule;
import hilt_aggregated_deps._com_velmeria_engage_framework_core_security_ApplicationKeyStoreModule;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_MVLSApplication_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_SplashActivity_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_config_MVLSConfigModule;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_config_MVLSNavigationConfigModule;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_config_OAuthConfigModule;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_ui_RepSchedulingWebFragmentFactoryModule;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_ui_registration_RegistrationActivity_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_ui_registration_RegistrationStartFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_ui_registration_authconnections_CreateAuthConnectionFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_ui_registration_authconnections_EditAuthConnectionFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_ui_registration_authconnections_EnvironmentSelectionFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_ui_upgrade_UpgradeActivity_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_ui_upgrade_UpgradeFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_utilities_ECMeetingSourceRepositoryModule;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_viewmodels_EnvironmentSelectionViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_viewmodels_EnvironmentSelectionViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_viewmodels_MVLSLoginViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_forlifesciences_viewmodels_MVLSLoginViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_HomeActivity_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_security_PushNotificationPermissionsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_services_ActivityServiceModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_services_AuthEventService_AuthEventServiceModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_services_FCMMessagingService_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_services_GeoLocServiceModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_brands_BrandCategoryFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_brands_BrandContactsFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_brands_BrandPageFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_chat_ChatListFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_connect_InviteFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_connect_InviteSuccessModal_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_connections_ConnectionsFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_general_WebviewDialogFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_me_DeleteAccountFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_me_ManageNotificationsFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_me_MeBrandsFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_me_MeFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_me_OfficesFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_me_PrivacySettingsFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_messages_AddressBookModal_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_messages_MessagesFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_messages_MoreActionsModal_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_modals_NotificationPermissionsModal_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_notifications_HomeNewConnectionMessageModal_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_notifications_HomeReverseInviteModal_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_notifications_HomeWelcomeModal_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_notifications_NotificationsFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_offices_OfficeDetailsFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_profiles_ProfileEditFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_profiles_ProfileHCPFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_profiles_ProfileRepFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_profiles_RepNotesFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_profiles_ShareDbcModal_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_profiles_SharedConnectionsFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_search_SearchFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_ui_splash_SplashHomeFragment_GeneratedInjector;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_utilities_AddressBookManagerModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_HomeViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_HomeViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_brands_BrandCategoryViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_brands_BrandCategoryViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_brands_BrandContactsViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_brands_BrandContactsViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_brands_BrandPageViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_brands_BrandPageViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_chat_ChatListViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_chat_ChatListViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_chat_ChatThreadActionBarViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_chat_ChatThreadActionBarViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_chat_MessageSendingDialogViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_chat_MessageSendingDialogViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_connect_InviteViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_connect_InviteViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_connections_ConnectionsViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_connections_ConnectionsViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_environment_EnvironmentSelectionViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_environment_EnvironmentSelectionViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_general_WebviewDialogViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_general_WebviewDialogViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_DeleteAccountViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_DeleteAccountViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_ManageNotificationsViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_ManageNotificationsViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_MeBrandsViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_MeBrandsViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_MeViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_MeViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_OfficesViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_OfficesViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_PrivacySettingsViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_me_PrivacySettingsViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_notifications_NotificationsListViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_notifications_NotificationsListViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_offices_OfficeDetailsViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_offices_OfficeDetailsViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_profiles_ProfileEditViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_profiles_ProfileEditViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_profiles_ProfileHCPViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_profiles_ProfileHCPViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_profiles_ProfileRepViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_profiles_ProfileRepViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_profiles_RepNotesViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_profiles_RepNotesViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_profiles_SharedConnectionsViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_profiles_SharedConnectionsViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_registration_RegistrationActivityViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_registration_RegistrationActivityViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_registration_RegistrationEmailCodeViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_registration_RegistrationEmailCodeViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_registration_RegistrationStartViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_registration_RegistrationStartViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_scheduling_SharedSchedulingWebViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_scheduling_SharedSchedulingWebViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_search_SearchViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_search_SearchViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_splash_DeeplinkInstructionsViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_splash_DeeplinkInstructionsViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_splash_SplashViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_splash_SplashViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_upgrade_UpgradeViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_upgrade_UpgradeViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_utilities_GeoLocationViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_velmeria_myveeva_shared_viewmodels_utilities_GeoLocationViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule;

/**
 * Hilt component tree dependencies for the application root.
 */
@ComponentTreeDeps(
        rootDeps = _com_velmeria_myveeva_forlifesciences_MVLSApplication.class,
        defineComponentDeps = {
                _dagger_hilt_android_components_ActivityComponent.class,
                _dagger_hilt_android_components_ActivityRetainedComponent.class,
                _dagger_hilt_android_components_FragmentComponent.class,
                _dagger_hilt_android_components_ServiceComponent.class,
                _dagger_hilt_android_components_ViewComponent.class,
                _dagger_hilt_android_components_ViewModelComponent.class,
                _dagger_hilt_android_components_ViewWithFragmentComponent.class,
                _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
                _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
                _dagger_hilt_components_SingletonComponent.class
        },
        aggregatedDeps = {
                _com_velmeria_engage_framework_chat_ui_viewmodel_MessagesViewModel_HiltModules_BindsModule.class,
                _com_velmeria_engage_framework_chat_ui_viewmodel_MessagesViewModel_HiltModules_KeyModule.class,
                _com_velmeria_engage_framework_core_api_base_RequestQueueModule.class,
                _com_velmeria_engage_framework_core_api_service_ContentServiceModule.class,
                _com_velmeria_engage_framework_core_api_service_RepServiceModule.class,
                _com_velmeria_engage_framework_core_data_localstorage_PushNotificationDisplayRequestModule.class,
                _com_velmeria_engage_framework_core_data_room_ECDatabaseModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_BrandDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_ChannelDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_CommonHCPDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_ContentDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_ContentEnvelopeDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_GroupDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_HCPDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_MeetingDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_MeetingRefDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_MessageDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_NotificationDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_OfficeDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_OfficeMemberDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_PendingInviteDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_RemoteCLMDaoModule.class,
                _com_velmeria_engage_framework_core_data_room_dao_RepDaoModule.class,
                _com_velmeria_engage_framework_core_security_ApplicationKeyStoreModule.class,
                _com_velmeria_myveeva_forlifesciences_MVLSApplication_GeneratedInjector.class,
                _com_velmeria_myveeva_forlifesciences_SplashActivity_GeneratedInjector.class,
                _com_velmeria_myveeva_forlifesciences_config_MVLSConfigModule.class,
                _com_velmeria_myveeva_forlifesciences_config_MVLSNavigationConfigModule.class,
                _com_velmeria_myveeva_forlifesciences_config_OAuthConfigModule.class,
                _com_velmeria_myveeva_forlifesciences_ui_RepSchedulingWebFragmentFactoryModule.class,
                _com_velmeria_myveeva_forlifesciences_ui_registration_RegistrationActivity_GeneratedInjector.class,
                _com_velmeria_myveeva_forlifesciences_ui_registration_RegistrationStartFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_forlifesciences_ui_registration_authconnections_CreateAuthConnectionFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_forlifesciences_ui_registration_authconnections_EditAuthConnectionFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_forlifesciences_ui_registration_authconnections_EnvironmentSelectionFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_forlifesciences_ui_upgrade_UpgradeActivity_GeneratedInjector.class,
                _com_velmeria_myveeva_forlifesciences_ui_upgrade_UpgradeFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_forlifesciences_utilities_ECMeetingSourceRepositoryModule.class,
                _com_velmeria_myveeva_forlifesciences_viewmodels_EnvironmentSelectionViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_forlifesciences_viewmodels_EnvironmentSelectionViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_forlifesciences_viewmodels_MVLSLoginViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_forlifesciences_viewmodels_MVLSLoginViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_HomeActivity_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_security_PushNotificationPermissionsModule.class,
                _com_velmeria_myveeva_shared_services_ActivityServiceModule.class,
                _com_velmeria_myveeva_shared_services_AuthEventService_AuthEventServiceModule.class,
                _com_velmeria_myveeva_shared_services_FCMMessagingService_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_services_GeoLocServiceModule.class,
                _com_velmeria_myveeva_shared_ui_brands_BrandCategoryFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_brands_BrandContactsFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_brands_BrandPageFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_chat_ChatListFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_connect_InviteFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_connect_InviteSuccessModal_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_connections_ConnectionsFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_general_WebviewDialogFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_me_DeleteAccountFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_me_ManageNotificationsFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_me_MeBrandsFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_me_MeFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_me_OfficesFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_me_PrivacySettingsFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_messages_AddressBookModal_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_messages_MessagesFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_messages_MoreActionsModal_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_modals_NotificationPermissionsModal_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_notifications_HomeNewConnectionMessageModal_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_notifications_HomeReverseInviteModal_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_notifications_HomeWelcomeModal_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_notifications_NotificationsFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_offices_OfficeDetailsFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_profiles_ProfileEditFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_profiles_ProfileHCPFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_profiles_ProfileRepFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_profiles_RepNotesFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_profiles_ShareDbcModal_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_profiles_SharedConnectionsFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_search_SearchFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_ui_splash_SplashHomeFragment_GeneratedInjector.class,
                _com_velmeria_myveeva_shared_utilities_AddressBookManagerModule.class,
                _com_velmeria_myveeva_shared_viewmodels_HomeViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_HomeViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_brands_BrandCategoryViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_brands_BrandCategoryViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_brands_BrandContactsViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_brands_BrandContactsViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_brands_BrandPageViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_brands_BrandPageViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_chat_ChatListViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_chat_ChatListViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_chat_ChatThreadActionBarViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_chat_ChatThreadActionBarViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_chat_MessageSendingDialogViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_chat_MessageSendingDialogViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_connect_InviteViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_connect_InviteViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_connections_ConnectionsViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_connections_ConnectionsViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_environment_EnvironmentSelectionViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_environment_EnvironmentSelectionViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_general_WebviewDialogViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_general_WebviewDialogViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_DeleteAccountViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_DeleteAccountViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_ManageNotificationsViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_ManageNotificationsViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_MeBrandsViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_MeBrandsViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_MeViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_MeViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_OfficesViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_OfficesViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_PrivacySettingsViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_me_PrivacySettingsViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_notifications_NotificationsListViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_notifications_NotificationsListViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_offices_OfficeDetailsViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_offices_OfficeDetailsViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_profiles_ProfileEditViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_profiles_ProfileEditViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_profiles_ProfileHCPViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_profiles_ProfileHCPViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_profiles_ProfileRepViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_profiles_ProfileRepViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_profiles_RepNotesViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_profiles_RepNotesViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_profiles_SharedConnectionsViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_profiles_SharedConnectionsViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_registration_RegistrationActivityViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_registration_RegistrationActivityViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_registration_RegistrationEmailCodeViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_registration_RegistrationEmailCodeViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_registration_RegistrationStartViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_registration_RegistrationStartViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_scheduling_SharedSchedulingWebViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_scheduling_SharedSchedulingWebViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_search_SearchViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_search_SearchViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_splash_DeeplinkInstructionsViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_splash_DeeplinkInstructionsViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_splash_SplashViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_splash_SplashViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_upgrade_UpgradeViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_upgrade_UpgradeViewModel_HiltModules_KeyModule.class,
                _com_velmeria_myveeva_shared_viewmodels_utilities_GeoLocationViewModel_HiltModules_BindsModule.class,
                _com_velmeria_myveeva_shared_viewmodels_utilities_GeoLocationViewModel_HiltModules_KeyModule.class,
                _dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
                _dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                _dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule.class,
                _dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_modules_ApplicationContextModule.class,
                _dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class
        }
)
public final class MvlsComponentTreeDeps {
}

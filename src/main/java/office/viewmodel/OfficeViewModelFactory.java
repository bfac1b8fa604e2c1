/*
 * Builds an OfficeViewModel for Dagger from four dependencies: an AppConfig, an
 * app.analytics.OfficeRepository, a ProfileViewModel and an app.account.OfficeRepository. get()
 * resolves the providers in that order and passes them to newInstance, which calls the view-model
 * constructor. create and createWithJavaxProviders differ only in the provider type they accept,
 * and the javax providers are wrapped. Two types share the simple name OfficeRepository, so the
 * analytics one is always written fully qualified; the imported name means the account one.
 */
package office.viewmodel;

import app.account.OfficeRepository;
import app.config.AppConfig;
import app.di.ProfileViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OfficeViewModelFactory implements Factory<OfficeViewModel> {
  public final Provider<AppConfig> mvConfigProvider;

  // This provider supplies the analytics OfficeRepository, which the view model receives as
  // officeService. The field below, officeRepositoryProvider, supplies the account
  // OfficeRepository.
  public final Provider<app.analytics.OfficeRepository> officeServiceProvider;

  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<OfficeRepository> officeRepositoryProvider;

  public OfficeViewModelFactory(Provider<AppConfig> mvConfigProvider,
      Provider<app.analytics.OfficeRepository> officeServiceProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.officeServiceProvider = officeServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.officeRepositoryProvider = officeRepositoryProvider;
  }

  @Override
  public OfficeViewModel get() {
    // The argument order must follow newInstance exactly. The two OfficeRepository types differ
    // only by package, so any change to the imports could silently change which one fills which
    // slot.
    return newInstance(mvConfigProvider.get(), officeServiceProvider.get(), profileRepositoryProvider.get(), officeRepositoryProvider.get());
  }

  public static OfficeViewModelFactory create(Provider<AppConfig> mvConfigProvider,
      Provider<app.analytics.OfficeRepository> officeServiceProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider) {
    return new OfficeViewModelFactory(mvConfigProvider, officeServiceProvider, profileRepositoryProvider, officeRepositoryProvider);
  }

  public static OfficeViewModelFactory createWithJavaxProviders(
      javax.inject.Provider<AppConfig> mvConfigProvider,
      javax.inject.Provider<app.analytics.OfficeRepository> officeServiceProvider,
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<OfficeRepository> officeRepositoryProvider) {
    // Each javax provider is adapted with Providers.asDaggerProvider, keeping the same order as
    // the constructor.
    return new OfficeViewModelFactory(Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(officeServiceProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(officeRepositoryProvider));
  }

  public static OfficeViewModel newInstance(AppConfig mvConfig,
      app.analytics.OfficeRepository officeService, ProfileViewModel profileRepository,
      OfficeRepository officeRepository) {
    return new OfficeViewModel(mvConfig, officeService, profileRepository, officeRepository);
  }
}

/*
 * Builds an OfficeViewModel from two repositories that share the simple name OfficeRepository, one
 * from app.account and one from app.analytics. Both are fetched from their providers when get runs
 * and passed to newInstance, the single place the view-model constructor is called. create stores
 * the providers as given; createFromJavax wraps javax.inject providers first.
 */
package app.viewmodel2;

import app.account.OfficeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfficeViewModelFactory implements Factory<OfficeViewModel> {
  public final Provider<OfficeRepository> officeRepositoryProvider;

  /**
   * The app.analytics type is written fully qualified because the imported app.account
   * OfficeRepository already takes the simple name.
   */
  public final Provider<app.analytics.OfficeRepository> officeServiceProvider;

  public OfficeViewModelFactory(Provider<OfficeRepository> officeRepositoryProvider,
      Provider<app.analytics.OfficeRepository> officeServiceProvider) {
    this.officeRepositoryProvider = officeRepositoryProvider;
    this.officeServiceProvider = officeServiceProvider;
  }

  @Override
  public OfficeViewModel get() {
    // The app.account repository goes first and the app.analytics one second, matching
    // newInstance; both providers are asked again on every call.
    return newInstance(officeRepositoryProvider.get(), officeServiceProvider.get());
  }

  public static OfficeViewModelFactory create(
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<app.analytics.OfficeRepository> officeServiceProvider) {
    return new OfficeViewModelFactory(officeRepositoryProvider, officeServiceProvider);
  }

  public static OfficeViewModelFactory createFromJavax(
      javax.inject.Provider<OfficeRepository> officeRepositoryProvider,
      javax.inject.Provider<app.analytics.OfficeRepository> officeServiceProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, keeping the same
    // order as the constructor.
    return new OfficeViewModelFactory(Providers.asDaggerProvider(officeRepositoryProvider), Providers.asDaggerProvider(officeServiceProvider));
  }

  public static OfficeViewModel newInstance(OfficeRepository officeRepository,
      app.analytics.OfficeRepository officeService) {
    // The two arguments have different types, so the compiler rejects them if swapped.
    return new OfficeViewModel(officeRepository, officeService);
  }
}

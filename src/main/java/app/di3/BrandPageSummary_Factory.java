/*
 * Builds a new BrandPageViewModel from a single BrandRepository provider. A component creates the
 * factory through either create overload, and each get() resolves the provider and passes the
 * value to newInstance, which calls the constructor.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.analytics.BrandRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandPageSummary_Factory implements Factory<BrandPageViewModel> {
  public final Provider<BrandRepository> brandPageServiceProvider;

  public BrandPageSummary_Factory(Provider<BrandRepository> brandPageServiceProvider) {
    this.brandPageServiceProvider = brandPageServiceProvider;
  }

  @Override
  public BrandPageViewModel get() {
    // Resolves the repository on every call, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(brandPageServiceProvider.get());
  }

  public static BrandPageSummary_Factory create(
      Provider<BrandRepository> brandPageServiceProvider) {
    return new BrandPageSummary_Factory(brandPageServiceProvider);
  }

  public static BrandPageSummary_Factory create(
      javax.inject.Provider<BrandRepository> brandPageServiceProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider so that both overloads
    // reach the same constructor.
    return new BrandPageSummary_Factory(Providers.asDaggerProvider(brandPageServiceProvider));
  }

  public static BrandPageViewModel newInstance(BrandRepository brandPageService) {
    return new BrandPageViewModel(brandPageService);
  }
}

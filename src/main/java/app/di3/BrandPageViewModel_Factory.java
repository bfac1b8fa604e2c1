/*
 * Builds a new BrandContactsViewModel2 from a single BrandRepository provider. A component creates
 * the factory through either create overload, and each get() resolves the provider and passes the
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
public final class BrandPageViewModel_Factory implements Factory<BrandContactsViewModel2> {
  public final Provider<BrandRepository> brandPageServiceProvider;

  public BrandPageViewModel_Factory(Provider<BrandRepository> brandPageServiceProvider) {
    this.brandPageServiceProvider = brandPageServiceProvider;
  }

  @Override
  public BrandContactsViewModel2 get() {
    // Resolves the repository on every call, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(brandPageServiceProvider.get());
  }

  public static BrandPageViewModel_Factory create(
      Provider<BrandRepository> brandPageServiceProvider) {
    return new BrandPageViewModel_Factory(brandPageServiceProvider);
  }

  public static BrandPageViewModel_Factory create(
      javax.inject.Provider<BrandRepository> brandPageServiceProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider so that both create
    // overloads reach the same constructor.
    return new BrandPageViewModel_Factory(Providers.asDaggerProvider(brandPageServiceProvider));
  }

  public static BrandContactsViewModel2 newInstance(BrandRepository brandPageService) {
    return new BrandContactsViewModel2(brandPageService);
  }
}

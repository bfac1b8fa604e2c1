/*
 * Supplies app.account.OfficeRepository objects to Dagger, built from an HcpRepository and an
 * app.analytics.OfficeRepository. Each get call resolves both providers and constructs a new
 * object through provideInstance.
 */
package app.account;

import app.analytics.HcpRepository;
import app.analytics.OfficeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class HcpOfficeFactory implements Factory<app.account.OfficeRepository> {
  public final Provider<HcpRepository> hcpServiceProvider;

  public final Provider<OfficeRepository> officeServiceProvider;

  public HcpOfficeFactory(Provider<HcpRepository> hcpServiceProvider,
      Provider<OfficeRepository> officeServiceProvider) {
    this.hcpServiceProvider = hcpServiceProvider;
    this.officeServiceProvider = officeServiceProvider;
  }

  @Override
  public app.account.OfficeRepository get() {
    // The HCP provider is resolved before the office provider, matching the order of the
    // constructor's arguments.
    return provideInstance(hcpServiceProvider.get(), officeServiceProvider.get());
  }

  public static app.account.OfficeRepository provideInstance(HcpRepository hcpService,
      OfficeRepository officeService) {
    return new app.account.OfficeRepository(hcpService, officeService);
  }

  public static HcpOfficeFactory create(Provider<HcpRepository> hcpServiceProvider,
      Provider<OfficeRepository> officeServiceProvider) {
    return new HcpOfficeFactory(hcpServiceProvider, officeServiceProvider);
  }

  public static HcpOfficeFactory createFromJavax(
      javax.inject.Provider<HcpRepository> hcpServiceProvider,
      javax.inject.Provider<OfficeRepository> officeServiceProvider) {
    // Adapts both javax.inject providers for the constructor, which takes Dagger providers.
    return new HcpOfficeFactory(Providers.asDaggerProvider(hcpServiceProvider), Providers.asDaggerProvider(officeServiceProvider));
  }
}

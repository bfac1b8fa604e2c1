/*
 * Supplies WebviewDialogFactory as a Dagger factory. Both get and getService build a new
 * WebviewDialogFactoryImpl on every call through the static provideService.
 */
package app.di6;

import auth.webview.WebviewDialogFactory;
import auth.webview.WebviewDialogFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/** @noinspection KotlinInternalInJava*/
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceFactory implements Factory<WebviewDialogFactory> {
  public ServiceFactory() {
  }

  public ServiceFactory(int i) {
  }

  @Override
  public WebviewDialogFactory get() {
    return provideService();
  }

  public WebviewDialogFactory getService() {
    return provideService();
  }

  public static ServiceFactory create() {
    // Returns the single shared factory kept in InstanceHolder, which the JVM builds when that
    // holder class is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static WebviewDialogFactory provideService() {
    // A value created with new is never null, so this check always passes here.
    return Preconditions.checkNotNullFromProvides(new WebviewDialogFactoryImpl());
  }

  public static final class InstanceHolder {
    public static final ServiceFactory INSTANCE = new ServiceFactory(0);
  }
}

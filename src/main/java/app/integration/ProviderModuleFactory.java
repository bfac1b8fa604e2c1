/*
 * Dagger factory for a MainNavigator. create hands out one shared factory from the nested holder,
 * and both get and provideInstance go through the static provideGlobalInstance.
 */
package app.integration;

import app.config.MainNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderModuleFactory implements Factory {
  public ProviderModuleFactory() {
  }

  public ProviderModuleFactory(int i) {
  }

  @Override
  public Object get() {
    return provideGlobalInstance();
  }

  public static ProviderModuleFactory create() {
    return ProviderModuleHolder.INSTANCE;
  }

  /**
   * Builds a new NavigationConfigImpl on every call; nothing is cached.
   */
  public static MainNavigator provideGlobalInstance() {
    // Null check on the module instance before building the navigator
    NavigationConfigModule.INSTANCE.getClass();
    // checkNotNullFromProvides guards the result; a fresh constructor call is never null, so this
    // check always passes.
    return Preconditions.checkNotNullFromProvides(new NavigationConfigImpl());
  }

  public static final class ProviderModuleHolder {
     /**
      * Built with the int constructor, which ignores its argument; create returns only this
      * instance.
      */
     public static final ProviderModuleFactory INSTANCE = new ProviderModuleFactory(0);}

    /**
     * Instance form of the static provider, returning a new navigator on each call.
     */
    public MainNavigator provideInstance() {
        return this.provideGlobalInstance();
    }
}

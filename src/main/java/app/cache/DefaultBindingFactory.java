/*
 * Supplies CacheHandler objects through Dagger's Factory. get, createBinding and the static
 * createDefaultBinding each build a new CacheHandler on every call. create always hands back one
 * shared factory instance, held in InstanceHolder.
 */
package app.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultBindingFactory implements Factory {
  public DefaultBindingFactory() {
  }

  public DefaultBindingFactory(int i) {
  }

  @Override
  public Object get() {
    return createDefaultBinding();
  }

  public CacheHandler createBinding() {
    return createDefaultBinding();
  }

  /**
   * InstanceHolder is initialized only on first use, so the shared factory is built lazily and
   * just once per class loader.
   */
  public static DefaultBindingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheHandler createDefaultBinding() {
    return new CacheHandler();
  }

  public static final class InstanceHolder {
    public static final DefaultBindingFactory INSTANCE = new DefaultBindingFactory(0);
  }
}

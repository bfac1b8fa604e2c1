/*
 * Builds AuthResponseParser objects, which need no dependencies. The factory therefore holds no
 * fields, and one shared instance is enough.
 */
package app.auth2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "cast"
})
public final class AuthResponseFactory implements Factory<AuthResponseParser> {
  @Override
  public AuthResponseParser get() {
    return newInstance();
  }

  public static AuthResponseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthResponseParser newInstance() {
    return new AuthResponseParser();
  }

  // Initialized on first use by create, giving one lazily built shared factory. get still returns
  // a new parser on each call.
  public static final class InstanceHolder {
    public static final AuthResponseFactory INSTANCE = new AuthResponseFactory();
  }
}

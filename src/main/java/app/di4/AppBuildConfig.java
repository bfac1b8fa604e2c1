/*
 * Compile-time constants for the release build of the production flavor: identifiers, version
 * values and the domain names the app uses.
 */
package app.di4;

public final class AppBuildConfig {
  /**
   * As a constant, false lets the compiler drop debug-only branches guarded by it.
   */
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.velmeria.myveeva.forlifesciences";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 1254538;

  public static final String VERSION_NAME = "252.3.20";

  public static final String DOMAIN = "portal.example";

  public static final String APP_DOMAIN = "app.portal.example";

  public static final String NAMESPACE = "com.velmeria.myveeva.forlifesciences";
}

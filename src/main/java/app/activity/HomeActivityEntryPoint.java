/*
 * Hilt entry point that InjectableActivity casts its activity component to, so the component's
 * generated code can inject HomeActivity's fields.
 */
package app.activity;

import com.velmeria.myveeva.shared.HomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link HomeActivity}.
 */
@OriginatingElement(topLevelClass = HomeActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeActivityEntryPoint {
  void injectHomeActivity(HomeActivity unsafeCastedActivity);
}

/*
 * Declares the method the activity component implements to inject the splash activity; the base
 * activity casts its generated component to this interface and calls it once when its context
 * becomes available.
 */
package app.di4;

import com.velmeria.myveeva.forlifesciences.SplashActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link SplashActivity}.
 */
@OriginatingElement(topLevelClass = SplashActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SplashActivityEntryPoint {
  void injectSplashActivity(SplashActivity unsafeCastedActivity);
}

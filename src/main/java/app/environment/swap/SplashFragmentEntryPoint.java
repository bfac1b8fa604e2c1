/*
 * Injection hook installed in the fragment component. HiltSplashBaseFragment casts its component
 * to this interface and passes itself to inject to fill SplashHomeFragment's dependencies.
 */
package app.environment.swap;

import com.velmeria.myveeva.shared.ui.splash.SplashHomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point used to inject SplashHomeFragment.
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SplashHomeFragment.class)
@GeneratedEntryPoint
public interface SplashFragmentEntryPoint {
  void inject(SplashHomeFragment fragment);
}

/*
 * Hilt entry point installed in the FragmentComponent, through which a ProfileRepFragment gets its
 * members injected; the generated component implements injectFragment.
 */
package app.lambdas;

import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileRepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileRepFragmentEntryPoint {
  void injectFragment(ProfileRepFragment fragment);
}

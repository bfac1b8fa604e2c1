/*
 * Hilt entry point in the fragment component; PrivacySettingsFragmentBase casts its component to
 * this type and calls the method to inject the fragment's members.
 */
package app.ui.me;

import com.velmeria.myveeva.shared.ui.me.PrivacySettingsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacySettingsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PrivacySettingsFragmentEntryPoint {
  void injectPrivacySettingsFragment(PrivacySettingsFragment fragment);
}

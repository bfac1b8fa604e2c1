/*
 * Declares the fragment component's injection method; BaseFragment.injectFragment casts its
 * component to this interface and passes itself as an UpgradeFragment.
 */
package base;

import com.velmeria.myveeva.forlifesciences.ui.upgrade.UpgradeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpgradeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpgradeFragmentEntryPoint {
  void injectUpgradeFragment(UpgradeFragment upgradeFragment);
}

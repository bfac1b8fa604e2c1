/*
 * Declares the injection method installed in the activity component. BaseActivity casts its
 * component to this interface and calls it with itself to fill the upgrade activity's injected
 * fields.
 */
package base;

import com.velmeria.myveeva.forlifesciences.ui.upgrade.UpgradeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link UpgradeActivity}.
 */
@OriginatingElement(topLevelClass = UpgradeActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface UpgradeActivityEntryPoint {
  void injectUpgradeActivity(UpgradeActivity unsafeCastedActivity);
}

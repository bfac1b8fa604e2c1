/*
 * Hilt entry point in the fragment component; ManageNotificationsFragmentBase casts its component
 * to this type and calls the method to inject the fragment's members.
 */
package app.ui.me;

import com.velmeria.myveeva.shared.ui.me.ManageNotificationsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageNotificationsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ManageNotificationsFragmentEntryPoint {
  void injectManageNotificationsFragment(ManageNotificationsFragment fragment);
}

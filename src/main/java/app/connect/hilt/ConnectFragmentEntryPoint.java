/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the members of
 * a ConnectFragment instance when its base class attaches it.
 */
package app.connect.hilt;

import com.velmeria.myveeva.shared.ui.connect.ConnectFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ConnectFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ConnectFragmentEntryPoint {
    void injectConnectFragment(ConnectFragment connectFragment);
}

/*
 * Hilt entry point installed in the fragment component; the component that implements it offers
 * one method that fills the injected fields of a ProfileHCPFragment.
 */
package app.lambdas;

import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProfileHCPFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProfileHcpEntryPoint {
    void injectProfileHcp(ProfileHCPFragment fragment);
}

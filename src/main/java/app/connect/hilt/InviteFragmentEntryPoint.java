/*
 * Declares the Hilt entry point, installed in the fragment component, through which the members of
 * an InviteFragment are injected on attach.
 */
package app.connect.hilt;

import com.velmeria.myveeva.shared.ui.connect.InviteFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InviteFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface InviteFragmentEntryPoint {
    void injectInviteFragment(InviteFragment inviteFragment);
}

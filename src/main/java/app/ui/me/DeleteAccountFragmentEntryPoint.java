/*
 * Hilt entry point in the fragment component; DeleteAccountFragmentBase casts its component to
 * this type and calls the method to inject the fragment.
 */
package app.ui.me;

import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DeleteAccountFragmentEntryPoint {
  void injectDeleteAccountFragment(DeleteAccountFragment fragment);
}

/*
 * Hilt entry point in the fragment component; OfficesFragmentBase casts its component to this type
 * and calls the method to inject the fragment.
 */
package app.ui.me;

import com.velmeria.myveeva.shared.ui.me.OfficesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfficesFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OfficesFragmentEntryPoint {
  void injectOfficesFragment(OfficesFragment fragment);
}

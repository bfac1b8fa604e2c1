/*
 * Hilt entry point in the FragmentComponent that exposes injectFragment, the method the component
 * uses to inject members into a RepNotesFragment.
 */
package app.lambdas;

import com.velmeria.myveeva.shared.ui.profiles.RepNotesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepNotesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RepNotesFragmentEntryPoint {
  void injectFragment(RepNotesFragment fragment);
}

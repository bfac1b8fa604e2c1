/*
 * Declares the inject method the fragment component exposes; installing it in FragmentComponent
 * lets injectFragment cast that component to this type and inject BrandContactsFragment.
 */
package app.brands.contacts;

import com.velmeria.myveeva.shared.ui.brands.BrandContactsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandContactsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandContactsFragmentEntryPoint {
  void inject(BrandContactsFragment brandContactsFragment);
}

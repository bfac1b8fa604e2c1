/*
 * Declares the inject method the fragment component exposes; installing it in FragmentComponent
 * lets injectFragment cast that component to this type and inject BrandCategoryFragment.
 */
package app.brands.contacts;

import com.velmeria.myveeva.shared.ui.brands.BrandCategoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandCategoryFragmentEntryPoint {
  void inject(BrandCategoryFragment brandCategoryFragment);
}

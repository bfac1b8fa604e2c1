/*
 * Injection hook in the fragment component. HiltSearchBaseFragment casts its component to this
 * interface and passes itself to inject to supply SearchFragment's dependencies.
 */
package search;

import com.velmeria.myveeva.shared.ui.search.SearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point used to inject SearchFragment.
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchFragment.class)
@GeneratedEntryPoint
public interface SearchFragmentEntryPoint {
  void inject(SearchFragment fragment);
}

/*
 * Hilt entry point installed in the fragment component; SharedConnectionsFragmentBase casts its
 * component to this type to fill the fields of a SharedConnectionsFragment.
 */
package app.lambdas;

import com.velmeria.myveeva.shared.ui.profiles.SharedConnectionsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SharedConnectionsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SharedConnectionsEntryPoint {
    void injectSharedConnections(SharedConnectionsFragment fragment);
}

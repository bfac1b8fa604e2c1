/*
 * Declares the inject method, installed in the fragment component, through which an
 * EnvironmentSelectionFragment receives its injected fields.
 */
package app.auth.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = EnvironmentSelectionFragment.class)
public interface EnvironmentSelectionEntryPoint
{
    void inject(final EnvironmentSelectionFragment fragment);
}

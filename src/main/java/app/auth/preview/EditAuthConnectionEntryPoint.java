/*
 * Declares the inject method that EditAuthConnectionBaseFragment calls after casting its fragment
 * component, so the component can fill EditAuthConnectionFragment's injected members.
 */
package app.auth.preview;

import com.velmeria.myveeva.forlifesciences.ui.registration.authconnections.EditAuthConnectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = EditAuthConnectionFragment.class)
public interface EditAuthConnectionEntryPoint
{
    void inject(final EditAuthConnectionFragment fragment);
}

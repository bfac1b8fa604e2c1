/*
 * Declares the single inject method that CreateAuthConnectionBaseFragment reaches by casting its
 * fragment component, which fills the injected members of CreateAuthConnectionFragment.
 */
package app.auth.preview;

import com.velmeria.myveeva.forlifesciences.ui.registration.authconnections.CreateAuthConnectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CreateAuthConnectionFragment.class)
public interface CreateAuthConnectionEntryPoint
{
    void inject(final CreateAuthConnectionFragment fragment);
}

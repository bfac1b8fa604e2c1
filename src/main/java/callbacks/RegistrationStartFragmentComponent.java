/*
 * Entry point installed in the fragment component. HiltBaseFragment casts its component to this
 * interface and calls inject to fill a RegistrationStartFragment's injected fields.
 */
package callbacks;

import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationStartFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationStartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationStartFragmentComponent {
  void inject(RegistrationStartFragment registrationStartFragment);
}

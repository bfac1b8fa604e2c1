/*
 * Entry point installed in the activity component. HiltBaseActivity casts its component to this
 * interface to inject the fields of a RegistrationActivity.
 */
package callbacks;

import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegistrationActivityComponent {
  void inject(RegistrationActivity registrationActivity);
}

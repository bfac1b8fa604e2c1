/*
 * Entry point installed in Hilt's FragmentComponent; HiltParcelableFragment.injectOnce casts its
 * component to it and calls inject with a NotificationsFragment.
 */
package app.di.hilt;

import com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NotificationsFragmentInjector {
    void inject(NotificationsFragment notificationsFragment);
}

/*
 * Entry point installed in the fragment component that injects a WebviewDialogFragment's members.
 * HiltDialogFragment casts its component to this interface and calls inject on its first attach.
 */
package app.ui.dialog;

import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WebviewDialogFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WebviewDialogInjector {
    void inject(WebviewDialogFragment webviewDialogFragment);
}

/*
 * Declares the fragment-scoped entry point that Hilt_MessagesDialogFragment casts its generated
 * component to, so that calling inject fills the members of MessagesDialogFragment.
 */
package addressbook;

import com.velmeria.myveeva.shared.ui.messages.MessagesDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** @noinspection KotlinInternal */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MessagesDialogFragment.class
)
public interface MessagesDialogEntryPoint {
  void inject(MessagesDialogFragment messagesDialogFragment);
}

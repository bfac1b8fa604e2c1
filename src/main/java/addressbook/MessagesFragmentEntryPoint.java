/*
 * Declares the fragment-scoped entry point that Hilt_MessagesFragment casts its generated
 * component to, so that calling inject fills the members of MessagesFragment.
 */
package addressbook;

import com.velmeria.myveeva.shared.ui.messages.MessagesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** @noinspection KotlinInternal */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MessagesFragment.class
)
public interface MessagesFragmentEntryPoint {
  void inject(MessagesFragment messagesFragment);
}

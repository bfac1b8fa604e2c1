/*
 * Entry point installed in Hilt's fragment component; HiltChatFragment casts its generated
 * component to this type and calls it to inject a ChatListFragment.
 */
package app.chat2;

import com.velmeria.myveeva.shared.ui.chat.ChatListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatListFragment.class
)
public interface ChatListFragmentComponent {
  void injectChatListFragment(ChatListFragment chatListFragment);
}

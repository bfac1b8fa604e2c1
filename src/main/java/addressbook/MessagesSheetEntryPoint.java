/*
 * Declares the fragment-scoped entry point that Hilt_AddressBookModal casts its generated
 * component to, so that calling inject fills the members of AddressBookModal.
 */
package addressbook;

import com.velmeria.myveeva.shared.ui.messages.AddressBookModal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** @noinspection KotlinInternal*/
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddressBookModal.class
)
public interface MessagesSheetEntryPoint {
  void inject(AddressBookModal addressBookModal);
}

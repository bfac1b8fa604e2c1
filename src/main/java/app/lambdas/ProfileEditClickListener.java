/*
 * Dialog click listener that passes each click, with its dialog and button index, to the static
 * ProfileEditFragment.dismissDialog; neither constructor stores any state.
 */
package app.lambdas;

import android.content.DialogInterface;

import com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment;

public final class ProfileEditClickListener implements DialogInterface.OnClickListener {
    public ProfileEditClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileEditFragment.dismissDialog(dialogInterface, i);
    }

    public ProfileEditClickListener(int i) {
    }
}

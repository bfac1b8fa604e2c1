/*
 * Forwards each focus change, with the view and whether it now has focus, to the static
 * TintedEditText.updateFocusTint. It keeps no state.
 */
package app.ui.dialog;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public FocusChangeListener() {
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        TintedEditText.updateFocusTint(view, z);
    }

    /**
     * Ignores its int argument.
     */
    public FocusChangeListener(int i) {
    }
}

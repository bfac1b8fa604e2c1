/*
 * A window insets listener that passes each view and its insets to
 * DialogUtils.DialogHelper.applyInsetMargins and returns whatever insets that call gives back;
 * both constructors are empty.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public InsetsListener() {}

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return DialogUtils.DialogHelper.applyInsetMargins(v, insets);
    }

    public InsetsListener(int i) {}
}

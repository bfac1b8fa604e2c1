package theme

import android.content.Context
import com.velmeria.myveeva.shared.R

object ThemeSetup {
    /**
     * Gives [context] the app's Material theme, so that theme attributes (colours, text
     * appearances, shapes) resolve as in the app's activities, e.g. in Compose previews. Attributes
     * the context's theme already sets are kept.
     */
    fun apply(context: Context) {
        // With force false, repeated calls change nothing further.
        context.theme.applyStyle(R.style.AppTheme, false)
    }
}

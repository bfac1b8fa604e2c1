package app.core

import android.content.Context

/**
 * Holds the application context for the helpers that have no context of their own (resources,
 * display metrics, files). The application sets [instance] first thing when it is created.
 */
class AppHolder(val context: Context) {
    companion object {
        /**
         * Reading it before the application has set it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppHolder
    }
}

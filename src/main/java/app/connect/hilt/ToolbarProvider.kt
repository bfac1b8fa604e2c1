package app.connect.hilt

import android.content.Context
import app.chat.ToolbarConfig

/**
 * A screen that describes the toolbar shown above it.
 */
interface ToolbarProvider {
    /**
     * Takes a context so the config can be built from resources.
     */
    fun createToolbarConfig(context: Context): ToolbarConfig
}

package app.auth.preview

import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection

/**
 * The connection being edited, with hooks to cancel and to clear the selection.
 */
interface ConnectionEditorState {
    var connection: AuthConnection
    fun onCancel()
    fun clearSelection()
}

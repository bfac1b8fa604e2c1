package app.auth.preview

import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection

/**
 * The connection being edited, with hooks to close the editor and to confirm the edit.
 */
interface ConnectionEditorState {
    var currentConnection: AuthConnection
    fun onDismiss()
    fun onConfirm()
}

/*
 * Groups four profile actions: shared connections, disconnecting, chatting, and editing notes.
 */
package app.lambdas

interface ProfileActionListener {
    fun onSharedConnections()
    fun onDisconnect()
    fun onChat()
    fun editNotes()
}

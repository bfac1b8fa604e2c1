/*
 * Provides an AuthConnection lambda that ignores its argument, passed as the preview's handler
 * argument.
 */
package app.auth.preview

import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection

object NoOpAuthConnectionHandler {
    val Instance: (AuthConnection) -> Unit = {}
}

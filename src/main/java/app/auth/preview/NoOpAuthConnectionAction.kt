/*
 * Provides an AuthConnection lambda that ignores its argument, passed as the preview's action
 * argument.
 */
package app.auth.preview

import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection

object NoOpAuthConnectionAction {
    val Instance: (AuthConnection) -> Unit = {}
}

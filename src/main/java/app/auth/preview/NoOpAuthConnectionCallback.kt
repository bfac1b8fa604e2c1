/*
 * Provides an AuthConnection lambda that ignores its argument, passed as the preview's callback
 * argument.
 */
package app.auth.preview

import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection

object NoOpAuthConnectionCallback {
    val Instance: (AuthConnection) -> Unit = {}
}

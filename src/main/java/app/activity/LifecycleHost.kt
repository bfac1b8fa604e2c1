/*
 * Declares a lifecycle owner plus an enabled check that implementers must supply.
 */
package app.activity

import androidx.lifecycle.LifecycleOwner

interface LifecycleHost {
    val lifecycleOwner: LifecycleOwner
    fun isEnabled(): Boolean
}

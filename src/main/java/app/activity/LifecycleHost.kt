package app.activity

import androidx.lifecycle.LifecycleOwner

/**
 * Gives callers a LifecycleOwner and an enabled flag from one host.
 */
interface LifecycleHost {
    fun getLifecycleOwner(): LifecycleOwner
    val isEnabled: Boolean
}

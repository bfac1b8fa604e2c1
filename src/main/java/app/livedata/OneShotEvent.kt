/*
 * Holds a consumed flag that consume() sets once, returning true only on its first call.
 */
package app.livedata

import app.text.ExperimentalTextApi

@ExperimentalTextApi
open class OneShotEvent {

    var consumed = false
        private set

    fun consume(): Boolean {
        return when {
            !consumed -> {
                consumed = true
                true
            }
            else -> false
        }
    }

}

/*
 * A closed set of navigation transitions. Each subclass supplies an AnimBuilder block, and
 * toNavOptions wraps that block in NavOptions.
 */
package app.navigation

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

sealed class NavAnimation {
    abstract fun getConfig(): AnimBuilder.() -> Unit

    fun toNavOptions(): NavOptions {
        return navOptions { anim(getConfig()) }
    }
}

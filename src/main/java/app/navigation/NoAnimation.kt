/*
 * A navigation transition that sets no animation resources and leaves the builder untouched.
 */
package app.navigation

import androidx.navigation.AnimBuilder

object NoAnimation : NavAnimation() {
    override fun getConfig(): AnimBuilder.() -> Unit = NoAnimationConfig

    private object NoAnimationConfig : (AnimBuilder) -> Unit {
        override fun invoke(builder: AnimBuilder) {}
    }
}

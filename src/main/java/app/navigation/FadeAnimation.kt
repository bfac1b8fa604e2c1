/*
 * Fades screens in and out, using the same fade pair for forward navigation and for popping back.
 */
package app.navigation

import androidx.navigation.AnimBuilder
import com.velmeria.myveeva.shared.AppResources

object FadeAnimation : NavAnimation() {
    override fun getConfig(): AnimBuilder.() -> Unit = FadeConfig

    /**
     * FadeConfig is an object, so every call to getConfig returns one shared instance.
     */
    private object FadeConfig : (AnimBuilder) -> Unit {
        override fun invoke(builder: AnimBuilder) {
            builder.enter = AppResources.anim.fade_enter
            builder.exit = AppResources.anim.fade_exit
            builder.popEnter = AppResources.anim.fade_enter
            builder.popExit = AppResources.anim.fade_exit
        }
    }
}

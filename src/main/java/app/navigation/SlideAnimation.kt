/*
 * Slides screens in and out, reusing the forward enter and exit slides for pop transitions too.
 */
package app.navigation

import androidx.navigation.AnimBuilder
import com.velmeria.myveeva.shared.AppResources

object SlideAnimation : NavAnimation() {
    override fun getConfig(): AnimBuilder.() -> Unit = SlideConfig

    /**
     * SlideConfig is an object, so getConfig hands back one shared instance every time.
     */
    private object SlideConfig : (AnimBuilder) -> Unit {
        override fun invoke(builder: AnimBuilder) {
            builder.enter = AppResources.anim.slide_enter
            builder.exit = AppResources.anim.slide_exit
            builder.popEnter = AppResources.anim.slide_enter
            builder.popExit = AppResources.anim.slide_exit
        }
    }
}

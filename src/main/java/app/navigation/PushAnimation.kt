/*
 * A push-style transition that, unlike fade and slide, has separate resources for popping back.
 */
package app.navigation

import androidx.navigation.AnimBuilder
import com.velmeria.myveeva.shared.AppResources

object PushAnimation : NavAnimation() {
    override fun getConfig(): AnimBuilder.() -> Unit = PushConfig

    /**
     * PushConfig is an object, so getConfig returns the same block on every call.
     */
    private object PushConfig : (AnimBuilder) -> Unit {
        override fun invoke(builder: AnimBuilder) {
            builder.enter = AppResources.anim.push_enter
            builder.exit = AppResources.anim.push_exit
            builder.popEnter = AppResources.anim.push_pop_enter
            builder.popExit = AppResources.anim.push_pop_exit
        }
    }
}

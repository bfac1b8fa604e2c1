/*
 * NavController extensions that check which fragment classes sit on the back stack. They also
 * navigate either by action id with intent flags, or by deep-link URI with an animation and an
 * optional pop-up.
 */
package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions
import app.text.ExperimentalTextApi

@ExperimentalTextApi
fun NavController.isCurrentClassIn(vararg classesToCheck: String): Boolean {
    return currentBackStackEntry?.let { backStackEntry ->
        val destination = backStackEntry.destination as FragmentNavigator.Destination
        classesToCheck.contains(destination.className)
    } ?: false
}

@ExperimentalTextApi
fun NavController.isPreviousClassIn(vararg classesToCheck: String): Boolean {
    return previousBackStackEntry?.let { backStackEntry ->
        val destination = backStackEntry.destination as FragmentNavigator.Destination
        classesToCheck.contains(destination.className)
    } ?: false
}

@ExperimentalTextApi
fun NavController.navigateAction(actionId: Int, flags: Int) {
    navigateWithArgs(actionId, Bundle(), flags)
}

@ExperimentalTextApi
fun NavController.navigateWithArgs(actionId: Int, bundle: Bundle, flags: Int) {
    // Wraps the id and bundle as NavDirections so that the navigate overload taking navigator
    // extras can carry the flags.
    val navDirections = object : NavDirections {
        override val arguments = bundle
        override val actionId = actionId
    }

    val extras = ActivityNavigator.Extras.Builder()
        .addFlags(flags)
        .build()

    navigate(navDirections, extras)
}

@ExperimentalTextApi
fun NavController.navigateToUri(uri: String, animation: NavAnimation = NoAnimation, @IdRes popUpToId: Int? = null) {
    navigate(
        NavDeepLinkRequest.Builder
            .fromUri(Uri.parse(uri))
            .build(),
        navOptions {
            anim(animation.getConfig())
            // When popUpToId is set, everything up to and including that destination is removed
            // before the URI's destination is pushed.
            if (popUpToId != null) {
                popUpTo(popUpToId) { inclusive = true }
            }
        }
    )
}

/**
 * True when a fragment destination of [className] is anywhere in the back stack, the current entry
 * included.
 */
@ExperimentalTextApi
fun NavController.hasInBackStack(className: String): Boolean =
    currentBackStack.value.any { (it.destination as? FragmentNavigator.Destination)?.className == className }

/*
 * Coroutine helpers that run a block after a delay, one tied to a lifecycle and one to any scope.
 */
package app.contacts.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun LifecycleOwner.launchAfterDelayWhenResumed(delayMs: Long, action: suspend () -> Unit) {
    lifecycleScope.launch {
        withContext(Dispatchers.IO) {
            delay(delayMs)
        }
        // Suspends until the owner is resumed, so the action never runs while paused; the
        // lifecycle scope cancels it on destroy.
        whenResumed {
            action()
        }
    }
}

fun CoroutineScope.launchAfterDelay(delay: Long, unit: TimeUnit = TimeUnit.MILLISECONDS, block: suspend () -> Unit) {
    launch(Dispatchers.IO) {
        delay(unit.toMillis(delay)) // waits without blocking
        block()
    }
}

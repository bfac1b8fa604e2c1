package app.analytics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.api.LoggingService
import app.config.AppConfig
import app.text.ExperimentalTextApi

/**
 * Second generation ActivityNavigator.
 *
 * @param mvConfig The [AppConfig] object, required for validating transitions
 */
@ExperimentalTextApi
class ActivityNavigator2(val mvConfig: AppConfig)  {

    /**
     * The classname of the current activity
     */
    var currentClassName: String? = null

    /**
     * Transitions from the current activity to another.  Uses the config's token validator
     * to validate the transition.
     *
     * @param intent The Intent used to launch the activity
     * @param context The context containing the activity to exit
     * @param newTask Whether to start the activity in a new task, clearing the current one
     * @param bundle Optional set of attributes to be injected into the [Intent]
     * @return Whether the transition was started
     */
    @Synchronized fun navigate(intent: Intent,
                               context: Context,
                               newTask: Boolean = true,
                               bundle: Bundle? = null): Boolean {
        // Null when the Intent has no explicit component; the validator then receives a null
        // target.
        val classname = intent.component?.className
        return when {
            // The validator sees the previous and new class names, so refused transitions leave
            // currentClassName unchanged.
            mvConfig.tokenValidator(currentClassName, classname) -> {
                LoggingService.log("Transitioning activities from $currentClassName to $classname")
                // Updated before the posted start runs, so a second navigate call is validated
                // against this target even if the first activity has not launched yet.
                currentClassName = classname
                // The launch is posted to the main looper, so true means the transition was
                // accepted and queued, not that the activity has started.
                Handler(Looper.getMainLooper()).post {
                    intent.putExtra("bundle", bundle)
                    // NEW_TASK with CLEAR_TASK removes every activity in the existing task, as
                    // when moving to a new root screen.
                    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    ContextCompat.startActivity(context, intent, null)
                }
                true
            }
            else -> false
        }
    }
}

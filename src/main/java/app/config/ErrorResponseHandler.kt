package app.config

import android.content.Context
import android.widget.Toast
import app.api.LoggingService
import app.network.ErrorRetryPolicy
import app.network.RequestState
import app.network.VolleyRequest
import app.parsing.optStringOrNull
import app.text.ExperimentalTextApi
import app.text.ResourceProvider
import app.text.responseJson
import com.android.volley.VolleyError
import com.velmeria.myveeva.shared.AppResources
import dagger.hilt.android.qualifiers.ApplicationContext
import di.ServiceContainer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Decides per failed request whether the failure blocks the interaction; only 412 and 403 do, and
 * only when the request doesn't ignore that code.
 */
@ExperimentalTextApi
@Singleton
class ErrorResponseHandler @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val upgradeNavigator: ServiceContainer,
    private val mvConfig: AppConfig
) : ErrorRetryPolicy {

    /**
     * Emits once per reset call; nothing is replayed to subscribers that join later.
     */
    val subject = PublishSubject.create<Unit>()
    override fun reset() {
        subject.onNext(Unit)
    }

    override fun observeErrorStatus(error: VolleyError?, request: VolleyRequest<*>): Observable<RequestState> {
        // A blocking error maps to COMPLETE so the request stops, and any other error maps to
        // PENDING.
        val status = if (handleErrorResponse(error, request))
            RequestState.COMPLETE
        else
            RequestState.PENDING

        return Observable.just(status)
    }

    private fun showForbiddenMessage() {

        // Toasts must be shown on the main thread, and this method can be called from a network
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(
                context,
                AppResources.StringKeys.genericError,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    private fun handleUpgradeRequired(errorBody: JSONObject) {

        // Each field the server leaves out falls back to a default, so the upgrade screen always
        // has a link, a label and a message. The image is the only field that may be null.
        val link = errorBody.optStringOrNull("link") ?:
        "https://play.google.com/store/apps/details?id=com.velmeria.engage"
        val buttonText = errorBody.optStringOrNull("linkLabel") ?:
        ResourceProvider.getString(AppResources.StringKeys.updateLinkLabel, mvConfig.locale)
        val message = errorBody.optStringOrNull("message") ?:
        ResourceProvider.getString(AppResources.StringKeys.updateRequiredMessage, mvConfig.locale)
        val imageUrl = errorBody.optStringOrNull("imageUrl")
        val showError = upgradeNavigator.showUpgradeScreen(link, buttonText, message, imageUrl)

        // The upgrade screen reports whether it was shown, and the log is written only in that
        // case.
        if (showError) {
            LoggingService.log("Received 412, blocking interaction and showing version error")
        }
    }

    private fun handleErrorResponse(error: VolleyError?, request: VolleyRequest<*>): Boolean {

        var blockingError = false
        // An error with no network response, such as a timeout or no connection, never blocks.
        error?.networkResponse?.let {

            val statusCode = it.statusCode

            // Status codes the request handles itself never block the interaction
            if (request.ignoredStatusCodes().contains(statusCode)) {
                return false
            }

            when (statusCode) {
                412 -> {

                    // Even a 412 without a parsable JSON body still shows the upgrade screen,
                    // using an empty object so every default applies.
                    error.responseJson?.let { responseJson ->
                        handleUpgradeRequired(responseJson)
                    } ?: handleUpgradeRequired(JSONObject("{}"))

                    blockingError = true
                }
                403 -> {
                    LoggingService.log("Received 403, showing forbidden error")

                    showForbiddenMessage()

                    blockingError = true
                }
                else -> {

                }
            }
        }

        return blockingError
    }
}

/*
 * Runs the registration sign-in screen. A tap on sign in hides the keyboard, sets the view model's
 * validating flag and starts the OAuth flow on a background thread, with this fragment attached as
 * the OAuth callback. The OAuth intent is launched for a result, and the returned data goes back
 * to the OAuth manager; on success, the JWT and access token are sent to the login service as a
 * rep login. A 403 with a Location header switches the redirect environment and retries, while
 * other failures show a dialog or a toast. A successful login opens the home activity and finishes
 * this one.
 */
package com.velmeria.myveeva.forlifesciences.ui.registration

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.api.LoggingService
import app.api.LoginService
import app.auth.preview.EnvironmentSelectionFragment
import app.auth2.OAuthManager
import app.auth3.OAuthCallback
import app.config.factory.EnvironmentManager
import app.context.di.OAuthState
import app.di.viewmodel.RegistrationViewModel
import app.di.viewmodel.SessionViewModel
import app.integration.OAuthConfig
import app.registration.binding.RegistrationMvlsStartBinding as RegistrationStartBinding
import app.state.di.RedirectEnvironmentViewModel
import app.text.responseHeaders
import app.text.responseJson
import app.text.statusCode
import app.ui.dialog.ActionCallback
import callbacks.HiltBaseFragment
import callbacks.SessionCallbacks
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.shared.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.parcelize.Parcelize
import java.net.HttpURLConnection
import java.util.concurrent.Executors
import javax.inject.Inject
import app.ui.callbacks.hideKeyboard

@AndroidEntryPoint
class RegistrationStartFragment :
    HiltBaseFragment<RegistrationStartFragment.Config>(),
    SessionCallbacks,
    OAuthCallback,
    ActionCallback {
    /**
     * Empty parcelable config that only fills the base fragment's generic parameter; it carries no
     * fields.
     */
    @Parcelize
    class Config : Parcelable

    @Inject
    lateinit var authService: LoginService
    @Inject
    lateinit var oAuthService: OAuthManager
    @Inject
    lateinit var oAuthConfig: OAuthConfig
    @Inject
    lateinit var oAuthState: OAuthState
    @Inject
    lateinit var environmentManager: EnvironmentManager
    /**
     * Holds the open environment selection dialog so repeated gear taps show only one; onAction
     * sets it back to null so the gear can open it again.
     */
    private var environmentSelectionDialog: DialogFragment? = null

    /**
     * Collects the login subscriptions so onDestroy can clear them and a pending result does not
     * reach a destroyed fragment.
     */
    private val disposables = CompositeDisposable()
    private val registrationViewModel: RegistrationViewModel by viewModels()
    private val accountViewModel: RedirectEnvironmentViewModel by viewModels()
    /**
     * Scoped to the activity, so its connectionAction is shared beyond this fragment and is passed
     * on to the home screen.
     */
    private val oAuthViewModel: SessionViewModel by activityViewModels()

    private fun showDialog(
        message: Int,
        title: Int? = null,
        cancel: Int = R.string.close_modal,
    ) {
        // Posts to the UI thread so callers on any thread can show it; the dialog has only a
        // negative button that cancels it, and a title is set only when one is given.
        requireActivity().runOnUiThread {
            val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
            builder.setMessage(message)
                .setCancelable(true)
                .setNegativeButton(cancel) { di, _ ->
                    di.cancel()
                }

            val dialog = builder.create()
            title?.let {
                dialog.setTitle(it)
            }
            dialog.show()
        }
    }

    private fun showLoginFailure() {
        Toast.makeText(context, getString(R.string.generic_login_fail), Toast.LENGTH_SHORT).show()
    }

    private fun showNotProvisioned() {
        showDialog(R.string.not_provisioned_for_mvls)
    }

    private fun showTooManyAttempts() {
        // Uses the try-later string as the title and OK as the dismiss label.
        showDialog(R.string.too_many_login_attempts, R.string.please_try_again_later, R.string.ok)
    }

    override fun onAuthLaunch(oAuthIntent: Intent) {
        // Request code 123 must match the check in onActivityResult, which routes the returned
        // data to the OAuth manager.
        startActivityForResult(oAuthIntent, 123)
    }

    override fun onEnvironmentSelectionClicked() {
        LoggingService.info("Tapped Environment Selection Gear")
        if (environmentSelectionDialog == null) {
            environmentSelectionDialog = EnvironmentSelectionFragment().apply {
                show(this@RegistrationStartFragment.childFragmentManager, "EnvironmentSelectionFragment")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A null data intent or any other request code falls through to the default handling,
            // so the OAuth manager is given no response.
            requestCode == 123 && data != null -> {
                oAuthService.handleResponseIntent(data)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the stored OAuth config hash differs, the cached OAuth state is reset and the new
        // hash saved, so the reset runs once per config change.
        if (oAuthConfig.hasConfigChanged()) {
            oAuthState.resetState()
            oAuthConfig.saveHash()
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LoggingService.info("Engage Connect Enter email screen shown")
        // Sets the view model and this fragment as binding variables and runs pending bindings so
        // the view is filled in before it is returned.
        return RegistrationStartBinding.inflate(inflater, container, false).let {
            it.viewModel = registrationViewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.registrationStart = this
            it.executePendingBindings()
            it.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onAction() {
        environmentSelectionDialog = null
    }

    override fun onAuthCancelled(errorCode: Int?) {
        // Ends the validating state set in onSignInClicked; postValue works from any thread.
        registrationViewModel.validatingFlag.postValue(false)
    }

    override fun onAuthSuccess(jwtToken: String, accessToken: String) {
        loginWithTokens(jwtToken, accessToken)
    }

    override fun onAuthFailure(message: String?) {
        LoggingService.info("Engage Connect oAuth Failure: $message")
        registrationViewModel.validatingFlag.postValue(false)
        showLoginFailure()
    }

    private fun loginWithTokens(jwtToken: String, accessToken: String) {
        // The two listed status codes are passed along with the tokens; results are observed on
        // the main thread so dialogs and navigation run there.
        authService
            .loginAsRepWithJwt(jwtToken, accessToken, arrayOf(HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_FORBIDDEN))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onJwtLoginSuccess()
                },
                { error ->
                    LoggingService.error("Failed to login as rep", error)
                    FirebaseCrashlytics.getInstance().recordException(error)

                    // A 403 with a Location header selects that environment and repeats the same
                    // login; a 403 whose JSON code is VERIFICATION_INVALIDATED shows the
                    // too-many-attempts dialog; anything else, including a missing status code or
                    // body, shows the not-provisioned dialog.
                    val code = error.statusCode
                    val body = error.responseJson
                    val location = error.responseHeaders?.get("Location")
                    when {
                        (
                            code == HttpURLConnection.HTTP_FORBIDDEN &&
                                location != null
                            ) -> {
                            accountViewModel.selectRedirectEnvironment(location)
                            loginWithTokens(jwtToken, accessToken)
                        }

                        (
                            code == HttpURLConnection.HTTP_FORBIDDEN &&
                                body?.optString("code") == "VERIFICATION_INVALIDATED"
                            ) -> {
                            showTooManyAttempts()
                        }

                        else -> showNotProvisioned()
                    }
                    // Runs after every error branch, including just after the redirect retry has
                    // been started.
                    registrationViewModel.validatingFlag.postValue(false)
                }
            )
            .addTo(disposables)
    }

    private fun startOAuthFlow() {
        // Attaches this fragment, which implements OAuthCallback, before the request is prepared.
        oAuthService.attachHandler(this)
        oAuthService.prepareOAuthRequest()
    }

    override fun onSignInClicked() {
        registrationViewModel.validatingFlag.postValue(true)
        LoggingService.info("OAuth Sign In button tapped")
        val rootView = requireView()
        val fragmentContext = requireContext()
        hideKeyboard(fragmentContext, rootView)
        // Each tap creates a new single-thread executor, so startOAuthFlow runs off the main
        // thread.
        Executors.newSingleThreadExecutor().execute {
            startOAuthFlow()
        }
    }

    private fun onJwtLoginSuccess() {
        LoggingService.debug("JWT Login Success.  Logging in...")
        navigateToHome()
        registrationViewModel.validatingFlag.postValue(false)
    }

    private fun navigateToHome() {
        val action = R.id.action_registrationEmailFragment_to_homeActivity
        // isNewUser is false on this path, and connectionAction is read from the activity-scoped
        // session view model.
        val bundle = HomeActivity.createExtras(oAuthViewModel.connectionAction, isNewUser = false)
        findNavController().navigate(action, bundle)
        // Finishing the activity after navigating leaves no registration screen to return to with
        // Back.
        requireActivity().finish()
    }
}

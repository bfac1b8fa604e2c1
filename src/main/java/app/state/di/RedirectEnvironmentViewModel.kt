package app.state.di

import androidx.lifecycle.ViewModel
import app.config.factory.EnvironmentManager
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.utilities.environment.Environment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@ExperimentalTextApi
@HiltViewModel
class RedirectEnvironmentViewModel @Inject constructor(
    private val environmentManager: EnvironmentManager
) :
    ViewModel() {

    /**
     * Looks up the known environment whose id matches the redirect URL and selects it.
     * Otherwise, creates a new environment for that URL and selects it.
     *
     * @param redirectUrl URL identifying the environment to select
     */
    fun selectRedirectEnvironment(redirectUrl: String) {
        // An unknown redirect URL becomes a new environment whose id is the URL itself and whose
        // other two fields are empty.
        val environmentToSelect = environmentManager.environmentState.getEnvironmentList()
            .find { it.connectHost == redirectUrl } ?: Environment(
            redirectUrl,
            "",
            ""
        )
        environmentManager.switchEnvironment(environmentToSelect)
    }
}

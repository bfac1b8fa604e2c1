/*
 * Exposes two values from the injected ConfigRepository: getBaseUrl returns its privacy URL and
 * getAppVersion its terms URL.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import app.account.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClientConfigViewModel @Inject constructor(
    private val clientConfigRepository: ConfigRepository,
) : ViewModel() {
    fun getBaseUrl() = clientConfigRepository.getPrivacyUrl()
    fun getAppVersion() = clientConfigRepository.getTermsUrl()
}

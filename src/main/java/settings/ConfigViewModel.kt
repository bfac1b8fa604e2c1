package settings

import androidx.lifecycle.ViewModel
import app.account.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the settings screens: holds the client config repository they read the config
 * from. The component builds it with the application's one ConfigRepository.
 */
@HiltViewModel
class ConfigViewModel @Inject constructor(
    val clientConfigRepository: ConfigRepository,
) : ViewModel()

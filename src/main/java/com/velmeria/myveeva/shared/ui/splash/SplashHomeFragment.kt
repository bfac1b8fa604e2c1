package com.velmeria.myveeva.shared.ui.splash

import app.environment.swap.HiltSplashBaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start destination of the splash nav graph: it shows nothing of its own under the system splash
 * screen, and SplashActivity leaves it through action_splashHomeFragment_to_homeActivity.
 */
@AndroidEntryPoint
class SplashHomeFragment : HiltSplashBaseFragment()

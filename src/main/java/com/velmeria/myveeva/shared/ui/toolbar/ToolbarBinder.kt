package com.velmeria.myveeva.shared.ui.toolbar

import androidx.fragment.app.Fragment
import app.chat.MainViewModel
import app.chat.ToolbarConfig
import com.velmeria.myveeva.shared.HomeActivity

/**
 * Puts a screen's toolbar on HomeActivity's toolbar, for screens that are not a BaseFragment and so
 * don't bind theirs on resume.
 */
object ToolbarBinder {
    /**
     * Same steps as BaseFragment.onResume, and callers must repeat it on each resume. The host
     * must be HomeActivity or the cast throws.
     */
    fun bind(fragment: Fragment, config: ToolbarConfig, mainViewModel: MainViewModel) {
        mainViewModel.toolbarModel.bind(config)
        (fragment.requireActivity() as HomeActivity).setupToolbar(config.inflateCustomView)
    }
}

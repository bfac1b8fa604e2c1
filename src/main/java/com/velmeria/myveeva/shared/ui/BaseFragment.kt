package com.velmeria.myveeva.shared.ui

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import app.chat.MainViewModel
import app.chat.ToolbarConfig
import app.connect.hilt.ToolbarProvider
import com.velmeria.myveeva.shared.HomeActivity

/**
 * Base of the screens hosted by [HomeActivity]. They share the activity's [MainViewModel], and
 * each describes its toolbar through [createToolbarConfig], which is applied whenever the screen
 * resumes.
 */
abstract class BaseFragment<T : Parcelable> : ConfigurableFragment<T>(), ToolbarProvider {

    /**
     * The view model of the hosting HomeActivity, the same instance it holds as mainViewModel.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Throws ClassCastException under any other activity, so every BaseFragment must be hosted by
     * HomeActivity.
     */
    fun homeActivity(): HomeActivity = requireActivity() as HomeActivity

    /**
     * The toolbar this screen shows; by default the standard toolbar with no title.
     */
    override fun createToolbarConfig(context: Context): ToolbarConfig = ToolbarConfig()

    /**
     * The config is rebuilt on each resume. A screen coming back from the back stack therefore
     * puts its own toolbar back over the one the screen above it left.
     */
    override fun onResume() {
        super.onResume()
        val toolbarConfig = createToolbarConfig(requireContext())
        mainViewModel.toolbarModel.bind(toolbarConfig)
        // Reads inflateCustomView from the config that was just bound, so the model and the
        // activity's toolbar show the same screen.
        homeActivity().setupToolbar(toolbarConfig.inflateCustomView)
    }
}

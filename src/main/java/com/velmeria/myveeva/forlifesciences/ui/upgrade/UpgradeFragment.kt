/*
 * Shows the required-update screen. onCreate passes the activity's intent to a view model shared
 * with the activity. The data-bound layout calls back through the contract when the update button
 * is tapped, and the observed logo URL is loaded into the image view.
 */
package com.velmeria.myveeva.forlifesciences.ui.upgrade

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import di.FragmentContract
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.UpgradeFragmentBinding
import app.api.AppLogger
import viewmodels.UpgradeViewModel
import app.ui.callbacks.loadBitmapFromFragment

@AndroidEntryPoint
class UpgradeFragment: BaseFragment<ConfigurableFragment.NoConfig>(), FragmentContract {

    lateinit var binding: UpgradeFragmentBinding
    private val viewModel: UpgradeViewModel by activityViewModels()

    /**
     * Opens the view model's update URL. If no installed app can handle it, this falls back to the
     * store page for this app's own package name.
     */
    override fun onUpdateButtonClicked() {

        AppLogger.log("Requires update update button tapped")

        val applicationContext = requireContext().applicationContext

        val appPackageName = applicationContext.packageName

        try {
            val urlIntent = Intent(Intent.ACTION_VIEW, viewModel.updateUrl.toUri())
            startActivity(urlIntent)
        } catch (e: ActivityNotFoundException) {
            val urlIntent = Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
            )
            startActivity(urlIntent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // onActivityCreated runs after the activity's onCreate, so the action bar exists here. The
        // cast requires an AppCompatActivity host.
        super.onActivityCreated(savedInstanceState)

        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityIntent = requireActivity().intent
        // Runs before onCreateView binds the view model, so the view model has seen the intent
        // before the layout first reads it.
        viewModel.handleIntent(activityIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AppLogger.log("Requires update screen shown")

        // lifecycleOwner lets bound LiveData refresh the views, and contract lets the layout reach
        // onUpdateButtonClicked. executePendingBindings applies the values right away, not on the
        // next frame.
        binding = UpgradeFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            contract = this@UpgradeFragment
            viewModel = this@UpgradeFragment.viewModel
        }.also {
            it.executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so updates stop when the view is destroyed. The !! throws if
        // a null URL is posted.
        viewModel.logoUrl.observe(viewLifecycleOwner) {

            loadBitmapFromFragment(this, it!!, binding.upgradeLogo)
        }
    }
}

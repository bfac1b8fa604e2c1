/*
 * Hosts the upgrade screens in a navigation host. After the layout is set, the lazily found
 * controller has the upgrade graph inflated onto it if reading its graph fails.
 */
package com.velmeria.myveeva.forlifesciences.ui.upgrade

import android.os.Bundle
import androidx.navigation.findNavController
import base.BaseActivity
import com.velmeria.myveeva.forlifesciences.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpgradeActivity : BaseActivity() {

    /**
     * This is lazy so the lookup runs only after setContentView has placed the host view; touching
     * it earlier would find no view.
     */
    private val navController by lazy { findNavController(R.id.upgrade_nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.upgrade_activity)

        // Reading the graph throws when none is set yet; inflate it in that case
        try {
            navController.graph
        } catch (exception: java.lang.Exception) {
            navController.also {
                it.graph = it.navInflater.inflate(R.navigation.upgrade_nav_graph)
            }
        }
    }

}

package com.velmeria.myveeva.shared.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize

/**
 * A fragment whose settings arrive as one Parcelable in its arguments, under [CONFIG_KEY].
 * Screens that take no settings use [NoConfig] and never read [config].
 */
abstract class ConfigurableFragment<T : Parcelable> : Fragment() {

    /**
     * The Parcelable that [createArguments] put in the arguments. Read once on first use; throws if
     * the fragment was created without one.
     */
    @Suppress("DEPRECATION")
    val config: T by lazy {
        // When the key is absent the lazy throws. A failed initializer is not cached, so every
        // later read of config throws again.
        requireArguments().getParcelable<T>(CONFIG_KEY)
            ?: throw IllegalStateException("${javaClass.simpleName} has no $CONFIG_KEY argument")
    }

    /**
     * Config of the screens that take no settings.
     */
    @Parcelize
    object NoConfig : Parcelable

    /**
     * createArguments and the fragments that read the bundle directly must agree on CONFIG_KEY.
     * Renaming it leaves those readers with no config.
     */
    companion object {
        /**
         * The arguments key that WebviewDialogFragment and RepNotesFragment also read directly.
         */
        const val CONFIG_KEY = "FragmentConfig"

        /**
         * Arguments for a fragment, or a navigation action, that carry [config].
         */
        @JvmStatic
        fun <T : Parcelable> createArguments(config: T): Bundle = bundleOf(CONFIG_KEY to config)
    }
}

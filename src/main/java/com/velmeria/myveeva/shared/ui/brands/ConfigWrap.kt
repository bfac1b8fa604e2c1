package com.velmeria.myveeva.shared.ui.brands

import android.os.Bundle
import android.os.Parcelable
import com.velmeria.myveeva.shared.ui.ConfigurableFragment

/** The navigation arguments of a brand screen that carry this config. */
fun <T : Parcelable> T.wrap(): Bundle = ConfigurableFragment.createArguments(this)

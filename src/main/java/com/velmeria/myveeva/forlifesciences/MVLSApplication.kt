package com.velmeria.myveeva.forlifesciences

import app.di4.BaseHiltApplication
import dagger.hilt.android.HiltAndroidApp

/**
 * Implements the custom Application object for the platform
 */
@HiltAndroidApp
class MVLSApplication : BaseHiltApplication()

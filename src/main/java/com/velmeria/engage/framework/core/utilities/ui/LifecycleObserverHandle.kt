/*
 * Wraps a lifecycle and observer as a Compose disposal result, so disposing the effect removes
 * that observer from that lifecycle.
 */
package com.velmeria.engage.framework.core.utilities.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverHandle(
        private val lifecycle: Lifecycle,
        private val observer: LifecycleEventObserver
): DisposableEffectResult {
        override fun dispose() {
                lifecycle.removeObserver(observer)
        }
}

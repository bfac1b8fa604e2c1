/*
 * Keeps a focused child visible above the soft keyboard by padding and scrolling a root view as
 * the IME height changes. Subscriptions live in a disposable tied to the lifecycle owner. When a
 * NavigationHider is given, the keyboard stream also hides it while the keyboard shows, then
 * restores it and the base padding when the keyboard closes.
 */
package app.contacts.di

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.text.ExperimentalTextApi
import app.text.toDisposable
import app.ui.callbacks.bindKeyboardVisibility
import app.ui.callbacks.focusChanges
import app.ui.callbacks.imeHeightChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo

@ExperimentalTextApi
class KeyboardInsetHandler(
    private val rootView: View,
    lifecycleOwner: LifecycleOwner,
    private val navHider : NavigationHider? = null,
    private val bottomPaddingPx: Int = 0
) {
    private val disposables = lifecycleOwner.toDisposable()

    private val keyboardHeightObservable = imeHeightChanges(rootView)

    init {
        navHider?.let { hider ->
            keyboardHeightObservable
                .subscribe({ keyboardHeight ->
                    if (keyboardHeight > 0) {
                        hider.hide()
                    } else {
                        hider.show()
                        // Resets to the base padding, undoing the keyboard height added by
                        // applyKeyboardOffset.
                        rootView.setPadding(
                            rootView.paddingLeft,
                            rootView.paddingTop,
                            rootView.paddingRight,
                            bottomPaddingPx
                        )
                    }
                }, ErrorIgnorer)
                .addTo(disposables)
        }
    }

    private fun applyKeyboardOffset(child: View, keyboardHeight: Int) {
        val childBottom = child.bottom
        val rootHeight = rootView.measuredHeight
        rootView.setPadding(
            rootView.paddingLeft,
            rootView.paddingTop,
            rootView.paddingRight,
            bottomPaddingPx + keyboardHeight
        )
        // Scrolls so the child's bottom sits just above the keyboard: child bottom 1500, keyboard
        // 800 and root height 2000 give scroll y 300.
        rootView.scrollTo(0, childBottom + keyboardHeight - rootHeight)
    }

    /**
     * With no focus source given, the child's own focus changes decide when the offset is applied.
     */
    fun bindFocusSource(child: View, focusSource: Observable<Boolean>? = null) {
        bindKeyboardVisibility(
            compositeDisposable = disposables,
            keyboardSource = keyboardHeightObservable,
            focusSource = focusSource ?: focusChanges(child),
            action = {
                if (navHider == null) applyKeyboardOffset(child, it)
                else Handler(Looper.getMainLooper()).post { applyKeyboardOffset(child, it) }
            }
        )
    }
}

/*
 * Shows, hides and observes the soft keyboard for Android views. showKeyboardOnFocus requests
 * focus and then shows the keyboard either right away or once the window gains focus.
 * imeHeightChanges and focusChanges turn inset and focus callbacks into Rx streams, and
 * bindKeyboardVisibility combines them so that an action receives the keyboard height only while
 * the view has focus.
 */
package app.ui.callbacks

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject

fun View.showKeyboardOnFocus() {
    requestFocus()

    // Wait for the window to gain focus before calling
    if (hasWindowFocus()) {
        showTheKeyboardNow()
    } else {
        // Setup a listener to call after the window gains focus
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                // A false event leaves the listener registered, so it still fires on the next gain
                // of window focus.
                if (hasFocus) {
                    this@showKeyboardOnFocus.showTheKeyboardNow()
                    viewTreeObserver.removeOnWindowFocusChangeListener(this) // Avoid repeated calls
                }
            }
        })
    }
}

private fun View.showTheKeyboardNow() {
    // The focus check happens before posting, and the post lets the view's current work finish
    // before the keyboard request runs.
    if (isFocused) {
        post {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

fun hideKeyboard(context: Context, view: View) {
    val inputMethodManager = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun isKeyboardActive(context: Context): Boolean {
    val inputMethodManager = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    return inputMethodManager.isActive
}

fun imeHeightChanges(view: View): Observable<Int> {
    // The BehaviorSubject replays the latest bottom inset to new subscribers, and
    // distinctUntilChanged collapses repeats such as 0 followed by 0. Setting the listener
    // replaces any listener the view had before.
    val subject = BehaviorSubject.create<Int>()
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
        subject.onNext(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
        insets
    }
    return subject.distinctUntilChanged()
}

fun showKeyboardFor(context: Context, view: View) {
    val inputMethodManager = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    inputMethodManager.showSoftInput(view, 0)
}

fun focusChanges(view: View): Observable<Boolean> {
    val subject = BehaviorSubject.create<Boolean>()
    view.setOnFocusChangeListener { _, hasFocus -> subject.onNext(hasFocus) }
    return subject.distinctUntilChanged()
}

fun toggleKeyboard(context: Context) {
    val inputMethodManager = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun bindKeyboardVisibility(compositeDisposable: CompositeDisposable,
                           keyboardSource: Observable<Int>,
                           focusSource: Observable<Boolean>,
                           action: (Int) -> Unit)
{
    // Nothing is emitted until both sources have emitted once. For example, with focus true,
    // heights 0 and then 800 call action(0) and then action(800), while heights that arrive during
    // false focus are dropped. Errors end the binding silently.
    Observable.combineLatest(
        focusSource,
        keyboardSource
    ) { hasFocus, height -> hasFocus to height }
        .filter { it.first }
        .map { it.second }
        .subscribe(action::invoke)
        { /* ignore errors */ }
        .addTo(compositeDisposable)
}

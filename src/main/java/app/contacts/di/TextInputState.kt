/*
 * Wraps a field's text state and change callback, tagging changes with the field name. It
 * publishes focus requests through a BehaviorSubject, which replays the latest value.
 */
package app.contacts.di

import androidx.compose.runtime.State
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TextInputState(
    wrappedOnTextChanged: (String, String) -> Unit,
    state: State<String>,
    isMultiline: Boolean = false,
    field: String
) {
    val onTextChanged: (String, String) -> Unit = wrappedOnTextChanged
    val textState: State<String> = state
    val multiline: Boolean = isMultiline
    val fieldName: String = field
    val focusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val focusObservable: Observable<Boolean> = focusSubject
    fun emitFocus(isFocused: Boolean) = focusSubject.onNext(isFocused)

    fun onValueChange(newValue: String) {
        val oldValue = textState.value
        onTextChanged(fieldName, newValue)
        // oldValue is read before the callback can update textState; 'ab' to 'abc' emits focus.
        if (multiline && newValue.startsWith(oldValue)) { // text was just appended
            emitFocus(true)
        }
    }

}

/*
 * Hilt-provided ViewModel exposing observable text, initially unset, and an enabled flag that
 * starts true; it takes no dependencies.
 */
package app.screen.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.text.ApiMarker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@ApiMarker
class ChatViewModel @Inject constructor(
) : ViewModel() {

    val text = MutableLiveData<String>()
    val enabled = MutableLiveData<Boolean>(true)

}

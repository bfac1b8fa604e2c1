/*
 * Writes a value to a MutableLiveData either directly with setValue (SET) or queued with postValue
 * (POST).
 */
package app.livedata

import androidx.lifecycle.MutableLiveData
import app.text.ApiMarker

@ApiMarker
enum class UpdateMode {
  SET,
  POST;

  fun <T : Any> update(liveData: MutableLiveData<in T>, nextValue: T): Unit =
    when(this) {
      SET -> liveData.setValue(nextValue)
      POST -> liveData.postValue(nextValue)
    }
}

/*
 * Combines several LiveData sources. Each emission stores that source's latest value in its own
 * slot and recomputes the result from every slot, so a source that has not emitted yet is still
 * null.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.text.ApiMarker

@ApiMarker
open class CombinedLiveData<R>(
  liveDatas: Array<LiveData<*>>,
  private val combine: (List<Any?>) -> R
) : MediatorLiveData<R>() {

  private val values: MutableList<Any?> = mutableListOf<Any?>().apply {
    liveDatas.forEach { _ ->
      this += null
    }
  }

  init {
    liveDatas.forEachIndexed { index, liveData ->
      this.addSource(liveData, SourceObserver {
        values[index] = it
        setValue(combine(values))
      })
    }
  }
}

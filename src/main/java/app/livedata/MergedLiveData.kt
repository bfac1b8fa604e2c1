/*
 * Works like CombinedLiveData but holds back output until every source has delivered a non-null
 * value, then passes the fully filled list. After that, any emission recomputes the result, and a
 * source that goes back to null pauses output again.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.text.ApiMarker

@ApiMarker
class MergedLiveData<R>(
  liveDatas: Array<LiveData<*>>,
  private val combine: (List<Any>) -> R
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
        // Only emit once every source has delivered a non-null value
        if (values.all { n -> n != null }) {
          val notNulls = values.filterNotNull()
          setValue(combine(notNulls))
        }
      })
    }
  }
}

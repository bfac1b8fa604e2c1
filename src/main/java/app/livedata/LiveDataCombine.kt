/*
 * Typed front ends over MergedLiveData and CombinedLiveData. Each one packs its sources into an
 * array in argument order, then unpacks the combiner's list by the same index and casts each entry
 * back to its declared type. The Merged variants emit only after every source holds a non-null
 * value. The Combined variants emit on any emission and may pass null for a source that has not
 * emitted. filterNotNull forwards only non-null values.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.text.ApiMarker

/**
 * Index order matters here: it[0] is liveData1 and it[4] is liveData5. If the array is reordered
 * without changing the lambda, values reach the wrong parameter.
 */
@ApiMarker
fun <T1, T2, T3, T4, T5, R> combine5Merged(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  liveData5: LiveData<T5>,
  combine: (T1, T2, T3, T4, T5) -> R
): MergedLiveData<R> =
  MergedLiveData(
    arrayOf(
      liveData1,
      liveData2,
      liveData3,
      liveData4,
      liveData5
    )
  ) {
    // These casts are unchecked because of erasure, so a type mismatch is not caught here and only
    // shows up where combine uses the value.
    combine(
      it[0] as T1,
      it[1] as T2,
      it[2] as T3,
      it[3] as T4,
      it[4] as T5
    )
  }

@ApiMarker
fun <T1, T2, T3, T4, R> combine4Merged(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  combine: (T1, T2, T3, T4) -> R
): MergedLiveData<R> =
  MergedLiveData(
    arrayOf(
      liveData1,
      liveData2,
      liveData3,
      liveData4
    )
  ) {
    combine(
      it[0] as T1,
      it[1] as T2,
      it[2] as T3,
      it[3] as T4
    )
  }

@ApiMarker
fun <T1, T2, T3, R> combine3Merged(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  combine: (T1, T2, T3) -> R
): MergedLiveData<R> =
  MergedLiveData(
    arrayOf(
      liveData1,
      liveData2,
      liveData3
    )
  ) {
    combine(
      it[0] as T1,
      it[1] as T2,
      it[2] as T3
    )
  }

/**
 * combine runs only once both sources have emitted non-null values, so neither argument is null
 * here.
 */
@ApiMarker
fun <T1, T2, R> combine2Merged(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  combine: (T1, T2) -> R
): MergedLiveData<R> =
  MergedLiveData(
    arrayOf(
      liveData1,
      liveData2
    )
  ) {
    combine(
      it[0] as T1,
      it[1] as T2
    )
  }

/**
 * Unlike the Merged builders, these emit as soon as any single source emits. For example, if only
 * liveData3 has emitted, combine receives null for the other six.
 */
@ApiMarker
fun <T1, T2, T3, T4, T5, T6, T7, R> combine7Combined(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  liveData5: LiveData<T5>,
  liveData6: LiveData<T6>,
  liveData7: LiveData<T7>,
  combine: (T1, T2, T3, T4, T5, T6, T7) -> R
): CombinedLiveData<R> =
  CombinedLiveData(
    arrayOf(
      liveData1,
      liveData2,
      liveData3,
      liveData4,
      liveData5,
      liveData6,
      liveData7
    )
  ) {
    combine(
      it[0] as T1,
      it[1] as T2,
      it[2] as T3,
      it[3] as T4,
      it[4] as T5,
      it[5] as T6,
      it[6] as T7
    )
  }

@ApiMarker
fun <T1, T2, T3, T4, T5, T6, R> combine6Combined(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  liveData5: LiveData<T5>,
  liveData6: LiveData<T6>,
  combine: (T1, T2, T3, T4, T5, T6) -> R
): CombinedLiveData<R> =
  CombinedLiveData(
    arrayOf(
      liveData1,
      liveData2,
      liveData3,
      liveData4,
      liveData5,
      liveData6
    )
  ) {
    combine(
      it[0] as T1,
      it[1] as T2,
      it[2] as T3,
      it[3] as T4,
      it[4] as T5,
      it[5] as T6
    )
  }

/**
 * Each slot keeps its source's latest value, so a later emission from one source is combined with
 * the last values of the others.
 */
@ApiMarker
fun <T1, T2, T3, T4, T5, R> combine5Combined(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  liveData5: LiveData<T5>,
  combine: (T1, T2, T3, T4, T5) -> R
): CombinedLiveData<R> =
  CombinedLiveData(
    arrayOf(
      liveData1,
      liveData2,
      liveData3,
      liveData4,
      liveData5
    )
  ) {
    combine(
      it[0] as T1,
      it[1] as T2,
      it[2] as T3,
      it[3] as T4,
      it[4] as T5
    )
  }

@ApiMarker
fun <T1, T2, T3, T4, R> combine4Combined(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  liveData4: LiveData<T4>,
  combine: (T1, T2, T3, T4) -> R
): CombinedLiveData<R> =
  CombinedLiveData(
    arrayOf(
      liveData1,
      liveData2,
      liveData3,
      liveData4
    )
  ) {
    combine(
      it[0] as T1,
      it[1] as T2,
      it[2] as T3,
      it[3] as T4
    )
  }

@ApiMarker
fun <T1, T2, T3, R> combine3Combined(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  liveData3: LiveData<T3>,
  combine: (T1, T2, T3) -> R
): CombinedLiveData<R> =
  CombinedLiveData(
    arrayOf(
      liveData1,
      liveData2,
      liveData3
    )
  ) {
    combine(
      it[0] as T1,
      it[1] as T2,
      it[2] as T3
    )
  }

@ApiMarker
fun <T1, T2, R> combine2Combined(
  liveData1: LiveData<T1>,
  liveData2: LiveData<T2>,
  combine: (T1, T2) -> R
): CombinedLiveData<R> =
  CombinedLiveData(
    arrayOf(
      liveData1,
      liveData2
    )
  ) {
    combine(
      it[0] as T1,
      it[1] as T2
    )
  }

/**
 * Drops null emissions. The result keeps its last non-null value and holds no value until the
 * source first emits a non-null one.
 */
@ApiMarker
fun <T> LiveData<T>.filterNotNull(): LiveData<T> {
  return MediatorLiveData<T>().also { result ->
    result.addSource(this, SourceObserver<T?> {
      if (it != null) result.value = it
    })
  }
}

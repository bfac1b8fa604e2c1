/*
 * Subscribes RxJava Observables so that each emitted item is written into one MutableLiveData
 * through an UpdateMode, and errors go to a callback the caller supplies. Every subscription is
 * kept in a shared CompositeDisposable, so clear() disposes all of them while the binder stays
 * usable for later bind calls.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData
import app.text.ApiMarker
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

@ApiMarker
class LiveDataBinder<T>(
  private val liveData: MutableLiveData<in T>
) {
  val disposables: CompositeDisposable = CompositeDisposable()

  fun clear() {
    disposables.clear()
  }

  /**
   * The disposable is returned so that one binding can be cancelled on its own without clearing
   * the rest.
   */
  fun bind(observable: Observable<out T & Any>, updater: UpdateMode, onError: (Throwable) -> Unit): Disposable {
    val disposable: Disposable = observable
      .subscribe(UpdateConsumer(updater), ErrorConsumer(onError))
    disposables.add(disposable)
    return disposable
  }

  private class ErrorConsumer(private val onError: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
      onError(t)
    }
  }

  private inner class UpdateConsumer(private val updater: UpdateMode) : Consumer<T & Any> {
    override fun accept(it: T & Any) {
      updater.update(liveData, it)
    }
  }
}

package app.text

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.Callable

/**
 * Emits a single Unit to signal an event with no payload.
 */
fun Subject<Unit>.nextUnit() = onNext(Unit)

/**
 * Marks a [Disposable] as deliberately not kept.
 */
fun Disposable.consumeDisposable() = Unit

/**
 * Creates a [CompositeDisposable] that is cleared when this owner is destroyed.
 */
@ExperimentalTextApi
fun LifecycleOwner.toDisposable(): CompositeDisposable {
    // clear, not dispose, so the composite can still take new disposables after destroy.
    val compositeDisposable = CompositeDisposable()
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            compositeDisposable.clear()
        }
    })
    return compositeDisposable
}

/**
 * Items for which [mapper] returns null are skipped.
 */
@ExperimentalTextApi
fun <I : Any, O : Any> Observable<I>.mapNonNull(mapper: (I) -> O?): Observable<O> =
    flatMap { item -> mapper(item)?.let { Observable.just(it) } ?: Observable.empty<O>() }

/**
 * Emits the result of [callable], or completes if it returns null.
 */
@ExperimentalTextApi
fun <T : Any> toMaybe(callable: Callable<T?>): Maybe<T> =
    Maybe.create { emitter ->
        val result = callable.call()
        // If the subscriber disposed while callable ran, the result is dropped without emitting.
        when {
            emitter.isDisposed -> return@create
            result != null -> emitter.onSuccess(result)
            else -> emitter.onComplete()
        }
    }

/**
 * Emits every non-null value of this [LiveData].
 */
@ExperimentalTextApi
fun <T : Any> LiveData<out T>.toObservable(): Observable<T> =
    Observable.create<T> { emitter ->
        val observer = Observer<T?> {
            it?.let(emitter::onNext)
        }
        observeForever(observer)
        // The observer is removed when the subscriber disposes.
        emitter.setCancellable { removeObserver(observer) }
    }
        // LiveData.observeForever and removeObserver must be called on the main thread.
        .subscribeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(AndroidSchedulers.mainThread())

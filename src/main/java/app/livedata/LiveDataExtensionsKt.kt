/*
 * Adds LiveData helpers: postEvent and postData wrap values in OneShotEvent or Event, and the
 * observe helpers run the callback only while the wrapper reports it unhandled.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.text.ExperimentalTextApi

/**
 * File that contains the extension methods for LiveData objects
 */


@ExperimentalTextApi
fun LiveData<OneShotEvent>.observeEvent(lifecycleOwner: LifecycleOwner, observer: () -> Unit) =
        observe(lifecycleOwner, Observer<OneShotEvent> {
            // consume() is true only on its first call, so a redelivered event skips the callback.
            if (it.consume()) {
                observer()
            }
        })

@ExperimentalTextApi
inline fun <T> LiveData<Event<T>>.observeValue(lifecycleOwner: LifecycleOwner,
                                               crossinline observer: (data: T) -> Unit) =
        observe(lifecycleOwner, Observer<Event<T>> {
            val data = it.getContentIfNotHandled()
            when {
                // A null result is skipped, so the observer never receives null.
                data != null -> observer(data)
            }
        })

@ExperimentalTextApi
fun MutableLiveData<OneShotEvent>.postEvent() = postValue(OneShotEvent())

@ExperimentalTextApi
fun <T> MutableLiveData<Event<T>>.postData(data: T) = postValue(Event(data))

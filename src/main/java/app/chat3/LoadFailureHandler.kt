/*
 * Marks a delivery as failed when the stream it handles errors.
 */
package app.chat3

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer
import messaging.DeliveryState

class LoadFailureHandler(private val stateLiveData: MutableLiveData<DeliveryState>) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // postValue lets this run off the main thread, and observers receive FAILED later on the
        // main thread.
        stateLiveData.postValue(DeliveryState.FAILED)
    }
}

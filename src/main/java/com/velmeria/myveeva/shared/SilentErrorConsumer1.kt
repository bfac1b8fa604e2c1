package com.velmeria.myveeva.shared

import io.reactivex.rxjava3.functions.Consumer

/** Swallows an error without logging. */
class SilentErrorConsumer1 : Consumer<Throwable> {
	/**
	 * Passed as onError, this keeps RxJava from raising OnErrorNotImplementedException.
	 */
	override fun accept(t: Throwable) = Unit
}

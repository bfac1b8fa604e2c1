/*
 * RxJava Consumer that ignores every String it receives.
 */
package com.velmeria.myveeva.shared

import io.reactivex.rxjava3.functions.Consumer

class SilentStringConsumer : Consumer<String> {
    override fun accept(t: String) = Unit
}

/*
 * Adapts a ChatEventHandler to an RxJava Consumer, sending each FrameworkEvent to handleEvent
 * rather than to chat-navigation handling.
 */
package com.velmeria.myveeva.shared

import app.chat4.FrameworkEvent
import app.config.ChatEventHandler
import io.reactivex.rxjava3.functions.Consumer

/** Forwards framework events to the handler. */
class FrameworkEventConsumer(private val handler: ChatEventHandler) :
    Consumer<FrameworkEvent> {
	override fun accept(event: FrameworkEvent) {
		handler.handleEvent(event)
	}
}

/*
 * Adapts a ChatEventHandler to an RxJava Consumer, sending each ClientEvent to its chat-navigation
 * handling, not its generic event handling.
 */
package com.velmeria.myveeva.shared

import app.chat4.ClientEvent
import app.config.ChatEventHandler
import io.reactivex.rxjava3.functions.Consumer

/** Forwards client events to the handler. */
class ClientEventConsumer(private val handler: ChatEventHandler) :
    Consumer<ClientEvent> {
	override fun accept(event: ClientEvent) {
		handler.handleChatNavigation(event)
	}
}

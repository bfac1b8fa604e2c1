/*
 * This Socket.IO emitter listener forwards each event's argument array, unchanged, to the static
 * ChatSocketManager.onConnectError.
 */
package app.network;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {
    public SocketEventListener() {}

    @Override
    public final void call(Object[] args) {
        ChatSocketManager.onConnectError(args);
    }

    public SocketEventListener(int i) {}
}

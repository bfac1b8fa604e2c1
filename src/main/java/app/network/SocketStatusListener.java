/*
 * This Socket.IO emitter listener passes each event's argument array, unchanged, to the static
 * ChatSocketManager.onDisconnected.
 */
package app.network;

import io.socket.emitter.Emitter;

public final class SocketStatusListener implements Emitter.Listener {
    public SocketStatusListener() {}

    @Override
    public final void call(Object[] args) {
        ChatSocketManager.onDisconnected(args);
    }

    public SocketStatusListener(int i) {}
}

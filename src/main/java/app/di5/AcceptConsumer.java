/*
 * An RxJava Action whose run only calls the static SessionViewModel.reportAcceptSuccess; it holds
 * no state.
 */
package app.di5;

import io.reactivex.rxjava3.functions.Action;

public final class AcceptConsumer implements Action {
    public AcceptConsumer() {
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        SessionViewModel.reportAcceptSuccess();
    }

    /**
     * Ignores its int argument and behaves like the no-argument constructor.
     */
    public AcceptConsumer(int i) {
    }
}

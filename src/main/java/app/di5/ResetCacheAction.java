/*
 * An RxJava Action whose run only calls the static AppTrace.logInviteAccepted; it keeps no state.
 */
package app.di5;

import io.reactivex.rxjava3.functions.Action;

public final class ResetCacheAction implements Action {
    public ResetCacheAction() {
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        AppTrace.logInviteAccepted();
    }

    /**
     * Ignores its int argument.
     */
    public ResetCacheAction(int i) {
    }
}

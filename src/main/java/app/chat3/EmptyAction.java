/*
 * RxJava Action that does nothing when run, for callers that must pass one.
 */
package app.chat3;

import io.reactivex.rxjava3.functions.Action;

public final class EmptyAction implements Action {
    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        /* no implementation required */
    }
}

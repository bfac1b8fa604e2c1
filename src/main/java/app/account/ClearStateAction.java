/*
 * An RxJava Action that calls ConfigRepository.reserved when run; neither constructor keeps any
 * state.
 */
package app.account;

import io.reactivex.rxjava3.functions.Action;

public final class ClearStateAction implements Action {
    public ClearStateAction() {}

    @Override
    public final void run() {
        ConfigRepository.reserved();
    }

    public ClearStateAction(int i) {}
}

/*
 * An RxJava Action whose run() only calls MainViewModel.noop(); both constructors do nothing.
 */
package app.chat;

import io.reactivex.rxjava3.functions.Action;

public final class ViewModelWarmupAction implements Action {
    public ViewModelWarmupAction() {}

    @Override
    public final void run() {
        MainViewModel.noop();
    }

    public ViewModelWarmupAction(int i) {}
}

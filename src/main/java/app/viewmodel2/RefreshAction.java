/*
 * RxJava Action whose run only calls the static ProfileViewModel.noOp.
 */
package app.viewmodel2;

import io.reactivex.rxjava3.functions.Action;

public final class RefreshAction implements Action {
    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ProfileViewModel.noOp();
    }
}

/*
 * An RxJava Action that, when run, calls the static AccountViewModel.initialize.
 */
package app.viewmodel2;

import io.reactivex.rxjava3.functions.Action;

public final class ResetAction implements Action {
    public ResetAction() {
    }

    @Override  
    public final void run() {
        AccountViewModel.initialize();
    }
}

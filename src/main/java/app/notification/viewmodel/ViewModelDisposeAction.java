/*
 * This RxJava Action's run() only calls the static NotificationViewModel.doNothingA, with no input
 * and no result.
 */
package app.notification.viewmodel;

import io.reactivex.rxjava3.functions.Action;

public final class ViewModelDisposeAction implements Action {
    public ViewModelDisposeAction() {}

    @Override
    public final void run() {
        NotificationViewModel.doNothingA();
    }

    public ViewModelDisposeAction(int i) {}
}

/*
 * This RxJava Action's run() only calls NotificationViewModel.doNothingB, taking no input and
 * producing no value.
 */
package app.notification.viewmodel;

import io.reactivex.rxjava3.functions.Action;

public final class ViewModelClearAction implements Action {
    public ViewModelClearAction() {}

    @Override
    public final void run() {
        NotificationViewModel.doNothingB();
    }

    public ViewModelClearAction(int i) {}
}

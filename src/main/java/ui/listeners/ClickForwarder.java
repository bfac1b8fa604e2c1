package ui.listeners;

import android.view.View;

/**
 * An OnClickListener implementation meant to forward onClick events to an instance of {@link IdClickListener}.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final IdClickListener listener;
    public final int sourceId;

    public ClickForwarder(IdClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // The same sourceId is passed on every click, so one IdClickListener can serve many views
        // and tell them apart by id.
        listener.onItemClick(sourceId, v);
    }

    /**
     * Receives clicks forwarded by {@link ClickForwarder}.
     */
    public interface IdClickListener {
        /**
         * Mirrors {@link View.OnClickListener#onClick(View)} while including a sourceId.
         */
        void onItemClick(int sourceId, View view);
    }
}

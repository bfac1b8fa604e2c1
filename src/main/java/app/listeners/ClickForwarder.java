package app.listeners;

import android.view.View;

/**
 * ClickForwarder.java
 * Implementation of an interface for forwarding click events to an external class.
 */
public final class ClickForwarder implements View.OnClickListener {
    public interface ItemClickCallback {
        void onItemClick(int id, View view);
    }
    public final ItemClickCallback listener;
    /** Used to differentiate between which view sent the click event */
    public final int sourceId;
    /**
     * @param listener The class that will be used to handle the click event
     * @param sourceId The id of the view the ClickForwarder is listening on
     */
    public ClickForwarder(ItemClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        // Passes the id fixed at construction, so one callback can tell which view was clicked.
        // The listener must not be null.
        listener.onItemClick(sourceId, view);
    }
}

/*
 * Routes a click on one of a favourite row's buttons by its action number. Sharing and copying use
 * the adapter's context and StatusActionListener's static helpers. Any action other than 0 or 1
 * copies.
 */
package app.adapters;

import android.view.View;

import app.favourite.model.FavouriteItem;

/**
 * A favourite row's buttons: 0 shares the verse, 1 hands the item to the adapter's listener,
 * 2 copies the verse.
 */
public final class FavouriteActionListener implements View.OnClickListener {
    public final int action;
    public final FavouriteAdapter adapter;
    public final FavouriteItem item;

    public FavouriteActionListener(int action, FavouriteAdapter adapter, FavouriteItem item) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            StatusActionListener.shareText(adapter.context, item.text);
        } else if (action == 1) {
            // With no listener set, action 1 does nothing.
            if (adapter.listener != null) {
                adapter.listener.onItemClick(item);
            }
        } else {
            StatusActionListener.copyText(adapter.context, item.text);
        }
    }
}

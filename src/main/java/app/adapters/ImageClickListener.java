/*
 * Click handler for one gallery row that hands that row's ImageQuotesModel to the adapter's
 * OnImageClickListener.
 */
package app.adapters;

import android.view.View;

import com.brivotro.hindi_shayari.Models.ImageQuotesModel;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageGalleryAdapter adapter;
    public final ImageQuotesModel model;

    public ImageClickListener(ImageGalleryAdapter imageGalleryAdapter, ImageQuotesModel imageQuotesModel) {
        this.adapter = imageGalleryAdapter;
        this.model = imageQuotesModel;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after binding still gets clicks; while it
        // is null, clicks are ignored.
        ImageGalleryAdapter.OnImageClickListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onItemClick(this.model);
        }
    }
}

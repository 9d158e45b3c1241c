/*
 * Reacts to a tap on one font row: it reports the row's TypefaceModel to the adapter's listener,
 * if one is set, then moves the adapter's highlight to this row by rebinding the old and new rows.
 */
package app.picker.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.hindi_shayari.Models.TypefaceModel;

public final class TypefaceItemClickListener implements View.OnClickListener {

    public final TypefaceAdapter adapter;
    public final TypefaceModel typeface;
    public final int position;

    public TypefaceItemClickListener(TypefaceAdapter adapter, TypefaceModel typeface, int position) {
        this.adapter = adapter;
        this.typeface = typeface;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // notify listener
        if (this.adapter.listener != null) {
            TypefaceAdapter.OnTypefaceClickListener listener = this.adapter.listener;
            listener.onTypefaceSelected(this.typeface);
        }

        // The listener is still notified when the captured position is NO_POSITION; only the
        // highlight update is skipped.
        if (this.position == RecyclerView.NO_POSITION) {
            return;
        } else {
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            this.adapter.notifyItemChanged(this.adapter.selectedPosition = this.position);
        }
    }
}

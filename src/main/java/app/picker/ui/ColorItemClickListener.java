/*
 * Reacts to a tap on one color swatch: it reports the swatch's color to the adapter's listener, if
 * one is set, then moves the adapter's selection to the swatch's row.
 */
package app.picker.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorItemClickListener implements View.OnClickListener {

    public final ColorPickerAdapter adapter;
    public final int color;
    public final int position;

    public ColorItemClickListener(ColorPickerAdapter adapter, int color, int position) {
        this.adapter = adapter;
        this.color = color;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // notify listener
        if (this.adapter.listener != null) {
            ColorPickerAdapter.OnColorClickListener listener = this.adapter.listener;
            listener.onColorSelected(this.color);
        }

        if (this.position == RecyclerView.NO_POSITION) {
            return;
        } else {
            // Rebind the old row before selectedPosition is overwritten so that its check icon
            // gets hidden. The next line stores the new position and rebinds that row so it shows
            // the icon.
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            this.adapter.notifyItemChanged(this.adapter.selectedPosition = this.position);
        }
    }
}

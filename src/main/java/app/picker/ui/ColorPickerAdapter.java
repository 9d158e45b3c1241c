/*
 * Feeds a RecyclerView a fixed row of eighteen color swatches, resolved from resources at
 * construction. Each bound row paints its swatch and shows a check icon only when its position
 * equals selectedPosition. Each row also gets a ColorItemClickListener holding that row's color
 * and position. That listener reads the shared listener and selectedPosition fields, rewrites
 * selectedPosition and requests rebinds, which is how the check icon moves. selectedPosition
 * starts at the int default of 0, so the first swatch is checked before any tap.
 */
package app.picker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.hindi_shayari.R;

import java.util.ArrayList;

public final class ColorPickerAdapter extends RecyclerView.Adapter {

    /**
     * Resolved color ints filled in the constructor; their order is the row order, and
     * getItemCount reports the list's size.
     */
    public ArrayList<Integer> colors = new ArrayList<>();
    public OnColorClickListener listener;
    /**
     * The row index that shows the check icon; it is never assigned in the constructor, so it is 0
     * until a tap changes it.
     */
    public int selectedPosition;

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {

        public ColorViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int color = this.colors.get(position);
        View itemView = holder.itemView;
        View colorView = itemView.findViewById(R.id.color_picker_view);
        colorView.setBackgroundColor(color);
        ImageView checkIcon;
        // Both branches must set the visibility, because a recycled holder keeps the state of the
        // last row it showed. INVISIBLE rather than GONE keeps the icon's space, so checked and
        // unchecked rows share one layout.
        if (this.selectedPosition == position) {
            itemView = holder.itemView;
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_checkIcon);
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            itemView = holder.itemView;
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_checkIcon);
            checkIcon.setVisibility(View.INVISIBLE);
        }
        itemView = holder.itemView;
        View clickView = itemView.findViewById(R.id.color_picker_view);
        // A new listener is attached on every bind, capturing the color and the position at bind
        // time. It is attached to the swatch view, not to the whole row.
        clickView.setOnClickListener(new ColorItemClickListener(this, color, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bg_color_picker_list_item, parent, false);
        return new ColorViewHolder(view);
    }

    public ColorPickerAdapter(Context context, OnColorClickListener mColorClickListener) {
        super();
        this.listener = mColorClickListener;
        // The listener may be null; taps then only move the check icon.
        this.colors.add(ContextCompat.getColor(context, R.color.white_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.black_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.red_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.yellow_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.blue_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.darkblue_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.lightblue_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.purple_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.cyan_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.lime_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.magenta_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.silver_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.grey_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.orange_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.brown_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.maroon_green_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.green_color_picker));
        this.colors.add(ContextCompat.getColor(context, R.color.olive_green_color_picker));
    }

    public static interface OnColorClickListener {

        public void onColorSelected(int color);
    }
}

/*
 * Lists StatusModel texts in vertical_status_listitem rows, each row tappable as a whole.
 * onBindViewHolder writes the status into tv_verticalStatus and attaches a StatusClickListener
 * that carries this adapter, the bound position, the model and the holder. The statuses list
 * starts empty and is replaced from outside.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.hindi_shayari.Models.StatusModel;
import com.brivotro.hindi_shayari.R;

import java.util.List;

import kotlin.collections.EmptyList;

public final class VerticalStatusAdapter extends RecyclerView.Adapter<VerticalStatusAdapter.VerticalViewHolder> {
    /**
     * Immutable empty list by default; whoever assigns a new list must notify the adapter
     * themselves.
     */
    public List<StatusModel> statuses = (List) EmptyList.INSTANCE;
    public String keyword = "";

    @Override
    public VerticalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vertical_status_listitem, viewGroup, false);
        return new VerticalViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.statuses.size();
    }

    @Override
    public void onBindViewHolder(VerticalViewHolder verticalViewHolder, int i) {
        StatusModel statusModel = this.statuses.get(i);
        View view = verticalViewHolder.itemView;
        TextView textView = (TextView) view.findViewById(R.id.tv_verticalStatus);
        textView.setText(statusModel.getStatus());
        // The position passed is the one at bind time and is refreshed only when the row is
        // rebound.
        verticalViewHolder.itemView.setOnClickListener(new StatusClickListener(this, i, statusModel, verticalViewHolder));
    }

    public static final class VerticalViewHolder extends RecyclerView.ViewHolder {
        public VerticalViewHolder(View view) {
            super(view);
        }
    }
}

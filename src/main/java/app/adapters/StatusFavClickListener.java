/*
 * Handles a tap on a status row's favourite icon. It shows a short toast using the adapter's
 * context and swaps that row's iv_fav icon to ic_colored_favorite. It then passes the row's
 * StatusModel to the adapter's listener if one is set.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.brivotro.hindi_shayari.Models.StatusModel;
import com.brivotro.hindi_shayari.R;

public final class StatusFavClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final StatusAdapter.StatusViewHolder holder;
    public final StatusModel model;

    public StatusFavClickListener(StatusAdapter statusAdapter, StatusAdapter.StatusViewHolder statusViewHolder, StatusModel statusModel) {
        this.adapter = statusAdapter;
        this.holder = statusViewHolder;
        this.model = statusModel;
    }

    @Override
    public final void onClick(View view) {
        // The toast and the filled icon appear even with no listener set.
        Toast.makeText(this.adapter.context, "Added Successfully", Toast.LENGTH_SHORT).show();
        View view2 = this.holder.itemView;
        ((ImageView) view2.findViewById(R.id.iv_fav)).setImageResource(R.drawable.ic_colored_favorite);
        // The listener is fetched at click time, so it reflects whatever the host assigned after
        // binding.
        StatusAdapter.OnStatusClickListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onItemClick(this.model);
        }
    }
}

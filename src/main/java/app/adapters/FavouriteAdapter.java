/*
 * Shows FavouriteItem entries as favourite_listitem rows, with the item's text in tv_status. Each
 * bind attaches a FavouriteActionListener to the row's fab_share, fab_del and ll_copy views, each
 * carrying a distinct code 0, 1 or 2 together with this adapter and the bound item. Items come
 * from outside through the public items field.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.hindi_shayari.R;

import java.util.List;

import app.favourite.model.FavouriteItem;
import kotlin.collections.EmptyList;

public final class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder> {
    public final Context context;
    public OnFavouriteClickListener listener;
    /**
     * Starts as Kotlin's shared immutable empty list, so getItemCount is 0 until a caller assigns
     * a real list and notifies the adapter, since nothing here notifies it.
     */
    public List<FavouriteItem> items = (List) EmptyList.INSTANCE;

    public interface OnFavouriteClickListener {
        void onItemClick(FavouriteItem favouriteItem);
    }

    public FavouriteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favourite_listitem, viewGroup, false);
        return new FavouriteViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(FavouriteViewHolder favouriteViewHolder, int i) {
        // Listeners are rebuilt with this item on every bind, so a recycled row acts on the item
        // it currently shows.
        FavouriteItem favouriteItem = this.items.get(i);
        View view = favouriteViewHolder.itemView;
        TextView textView = (TextView) view.findViewById(R.id.tv_status);
        textView.setText(favouriteItem.text);
        View view2 = favouriteViewHolder.itemView;
        ((ImageView) view2.findViewById(R.id.fab_share)).setOnClickListener(new FavouriteActionListener(0, this, favouriteItem));
        View view3 = favouriteViewHolder.itemView;
        ((ImageView) view3.findViewById(R.id.fab_del)).setOnClickListener(new FavouriteActionListener(1, this, favouriteItem));
        View view4 = favouriteViewHolder.itemView;
        ((LinearLayout) view4.findViewById(R.id.ll_copy)).setOnClickListener(new FavouriteActionListener(2, this, favouriteItem));
    }

    public static final class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public FavouriteViewHolder(View view) {
            super(view);
        }
    }
}

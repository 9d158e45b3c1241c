/*
 * Binds StatusModel text into status_listitem rows with four tappable icons. The iv_copy, iv_share
 * and iv_editText icons each get a StatusActionListener built with code 0, 1 or 2; the iv_editText
 * one receives the model and row holder instead of the adapter. The iv_fav icon gets a
 * StatusFavClickListener, which needs the holder to change that row's icon and the adapter to
 * reach its context and listener.
 */
package app.adapters;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.hindi_shayari.Models.StatusModel;
import com.brivotro.hindi_shayari.R;

import java.util.List;

import kotlin.collections.EmptyList;

public final class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
    public final Context context;
    public OnStatusClickListener listener;
    /**
     * Immutable empty list until a caller assigns statuses; the adapter does not notify itself of
     * that change.
     */
    public List<StatusModel> statuses = (List) EmptyList.INSTANCE;

    public interface OnStatusClickListener {
        void onItemClick(StatusModel statusModel);
    }

    public StatusAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the constructor's context rather than the parent's, with attachToRoot
        // false since RecyclerView attaches rows.
        View view = LayoutInflater.from(context).inflate(R.layout.status_listitem, viewGroup, false);
        return new StatusViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public void onBindViewHolder(StatusViewHolder statusViewHolder, int i) {
        StatusModel statusModel = statuses.get(i);
        View view = statusViewHolder.itemView;
        TextView textView = (TextView) view.findViewById(R.id.tv_statusText);
        textView.setText(statusModel.getStatus());
        View view2 = statusViewHolder.itemView;
        TextView textView2 = (TextView) view2.findViewById(R.id.tv_statusText);
        // A ScrollingMovementMethod lets text longer than the TextView's visible height be
        // scrolled within it.
        textView2.setMovementMethod(new ScrollingMovementMethod());
        View view3 = statusViewHolder.itemView;
        ((ImageView) view3.findViewById(R.id.iv_copy)).setOnClickListener(new StatusActionListener(0, this, statusModel));
        View view4 = statusViewHolder.itemView;
        ((ImageView) view4.findViewById(R.id.iv_fav)).setOnClickListener(new StatusFavClickListener(this, statusViewHolder, statusModel));
        View view5 = statusViewHolder.itemView;
        ((ImageView) view5.findViewById(R.id.iv_share)).setOnClickListener(new StatusActionListener(1, this, statusModel));
        View view6 = statusViewHolder.itemView;
        ((ImageView) view6.findViewById(R.id.iv_editText)).setOnClickListener(new StatusActionListener(2, statusModel, statusViewHolder));
    }

    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        public StatusViewHolder(View view) {
            super(view);
        }
    }
}

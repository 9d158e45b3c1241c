/*
 * Shows a fixed list of six editing tools in a RecyclerView and reports taps on them as ToolType
 * values. The constructor fills the list in display order. onBindViewHolder loads each icon with
 * Coil, sets the label and attaches a ToolClickListener, but the Share row's listener is replaced
 * by a ShareMenuListener that opens a popup of share choices. Both listener classes read the
 * adapter's listener field when tapped, so reassigning it redirects later taps.
 */
package app.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.attrs.tool.ToolType;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import com.brivotro.hindi_shayari.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A class to manage the tools for image editing features.
 */


public final class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolViewHolder> {
    public ArrayList<ToolModel> list;

    public final Context context;
    public OnToolClickListener listener;

    @Override
    public final ToolsAdapter.ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_editing_tools, parent, false);

        return new ToolViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ToolsAdapter.ToolViewHolder holder, final int position) {
        final ToolModel item = this.list.get(position);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.imgToolIcon);
        int icon = item.mToolIcon;
        Context context = imageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        // The icon is a drawable resource id. Coil loads it asynchronously into the ImageView, so
        // the image can appear after the row is drawn.
        ImageRequest request = new ImageRequest.Builder(context)
                .data(icon)
                .target(new ImageViewTarget(imageView))
                .build();
        imageLoader.enqueue(request);
        TextView textView = (TextView) holder.itemView.findViewById(R.id.txtTool);
        textView.setText(item.mToolName);
        View v = holder.itemView;
        // The listener keeps the bind-time position and looks up the tool in the list only when
        // tapped, so the list must not be reordered without rebinding.
        v.setOnClickListener(new ToolClickListener(this, position));
        // The Share row is found by its label. Its listener set above is overwritten, so Share
        // opens the menu instead of reporting ToolType.SHARE directly.
        if (item.mToolName.equals("Share")) {
            v = holder.itemView;
            v.setOnClickListener(new ShareMenuListener(this, holder));
        }
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }


    /**
     * A null mItemClickListener is allowed, and taps are then ignored.
     */
    public ToolsAdapter(Context context, OnToolClickListener mItemClickListener) {
        super();
        this.context = context;
        list = new ArrayList<>();
        this.listener = mItemClickListener;

        // Insertion order is the on-screen order: position 0 is Text and position 5 is Save.
        list.add(new ToolModel("Text", R.drawable.ic_text, ToolType.TEXT));
        list.add(new ToolModel("Bg Color", R.drawable.ic_color, ToolType.BG_COLOR));
        list.add(new ToolModel("Images", R.drawable.ic_image, ToolType.IMAGES));
        list.add(new ToolModel("Opacity", R.drawable.ic_opacity, ToolType.OPACITY));
        list.add(new ToolModel("Share", R.drawable.icc_share, ToolType.SHARE));
        list.add(new ToolModel("Save", R.drawable.ic_save, ToolType.SAVE));
    }

    public static final class ToolViewHolder extends RecyclerView.ViewHolder {
        public ToolViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnToolClickListener {
        void onToolClick(ToolType toolType);
    }

    /**
     * Value type for one tool entry. equals and hashCode use all three fields, so two models with
     * the name "Share", the same icon id and SHARE are equal.
     */
    public static final class ToolModel {
        public final String mToolName;
        public final int mToolIcon;
        public final ToolType toolType;

        public ToolModel(String mToolName, int mToolIcon, ToolType toolType) {
            this.mToolName = mToolName;
            this.mToolIcon = mToolIcon;
            this.toolType = toolType;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ToolModel) {
                    ToolModel other = (ToolModel) o;
                    if (Objects.equals(mToolName, other.mToolName) && mToolIcon == other.mToolIcon
                            && Objects.equals(toolType, other.toolType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.mToolName;
            // Combines the fields as (nameHash * 31 + icon) * 31 + typeHash, using 0 for a null
            // name or type.
            int result = ((name != null ? name.hashCode() : 0) * 31 + mToolIcon) * 31;
            ToolType type = toolType;
            return result + (type != null ? type.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ToolModel(mToolName=" + mToolName + ", mToolIcon=" + mToolIcon
                    + ", toolType=" + toolType + ")";
        }
    }
}

/*
 * Lists twelve fonts loaded from the app's assets, each shown as the word Sample in its own
 * typeface. Binding writes the text, the typeface and a rounded background onto a single TextView,
 * using the filled background only for the row at selectedPosition. Each row gets a
 * TypefaceItemClickListener that reports the chosen TypefaceModel to the shared listener and moves
 * selectedPosition. selectedPosition starts at -1, so no row is highlighted until the first tap.
 */
package app.picker.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.hindi_shayari.Models.TypefaceModel;
import com.brivotro.hindi_shayari.R;

import java.util.ArrayList;

public final class TypefaceAdapter extends RecyclerView.Adapter {

    /**
     * Filled once by the constructor, and its order is the on-screen order, so the first row uses
     * font2.ttf and the last uses font1.ttf.
     */
    public ArrayList<TypefaceModel> typefaces;
    public int selectedPosition;
    public OnTypefaceClickListener listener;

    @Override
    public int getItemCount() {
        return typefaces.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TypefaceViewHolder holder = (TypefaceViewHolder) viewHolder;
        TypefaceModel typeface = this.typefaces.get(position);
        View itemView = holder.itemView;
        // All three lookups in this method resolve the same id, so the name, the typeface and the
        // background all land on one TextView.
        TextView nameText = (TextView) itemView.findViewById(com.brivotro.hindi_shayari.R.id.typeFaceText);
        nameText.setText(typeface.getName());
        itemView = holder.itemView;
        TextView styledText = (TextView) itemView.findViewById(com.brivotro.hindi_shayari.R.id.typeFaceText);
        styledText.setTypeface(typeface.getTypeface());
        TextView backgroundText;
        // Both branches set a background, because a recycled holder would otherwise keep the
        // highlight from whatever row it showed before.
        if (this.selectedPosition == position) {
            itemView = holder.itemView;
            backgroundText = (TextView) itemView.findViewById(com.brivotro.hindi_shayari.R.id.typeFaceText);
            backgroundText.setBackgroundResource(R.drawable.roundconner_tv);
        } else {
            itemView = holder.itemView;
            backgroundText = (TextView) itemView.findViewById(com.brivotro.hindi_shayari.R.id.typeFaceText);
            backgroundText.setBackgroundResource(R.drawable.roundconnertransp_tv);
        }
        // Unlike in the color list, the click target here is the whole row. The captured position
        // is the one at bind time.
        holder.itemView.setOnClickListener(new TypefaceItemClickListener(this, typeface, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.typefaces, parent, false);
        return new TypefaceViewHolder(view);
    }

    public TypefaceAdapter(Context context, OnTypefaceClickListener mTypefaceClickListener) {
        super();
        // -1 matches no adapter position, so nothing starts highlighted.
        this.selectedPosition = -1;
        this.typefaces = new ArrayList();
        this.listener = mTypefaceClickListener;
        // Each font is created from the asset folder on the calling thread, so all twelve files
        // are read while the adapter is being constructed.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font12.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font3.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font4.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font5.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font6.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font7.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font8.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font9.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font10.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font11.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
        font = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
        this.typefaces.add(new TypefaceModel(font, "Sample"));
    }

    public static final class TypefaceViewHolder extends RecyclerView.ViewHolder {

        public TypefaceViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Handle click events on [TypefaceAdapter].
     */
    public static interface OnTypefaceClickListener {

        /**
         * Receives the model of the tapped row and is called before the highlight moves.
         */
        public void onTypefaceSelected(TypefaceModel typeface);
    }
}

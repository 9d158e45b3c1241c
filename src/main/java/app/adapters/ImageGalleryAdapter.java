/*
 * Supplies a fixed gallery of 38 bundled drawable backgrounds to a RecyclerView and reports which
 * one is tapped. The constructor fills images with one ImageQuotesModel per drawable, storing the
 * resource id as a decimal string in the image-url slot. onBindViewHolder parses that string back
 * to an int and asks Coil to load the drawable into the row's ImageView. Each bound row gets an
 * ImageClickListener that forwards its model to the listener field when tapped.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import com.brivotro.hindi_shayari.Models.ImageQuotesModel;
import com.brivotro.hindi_shayari.R;

import java.util.ArrayList;

public final class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryAdapter.ImageViewHolder> {
    /**
     * Public and mutable; every entry's getImgUrl must be an integer string, because
     * onBindViewHolder passes it to Integer.parseInt, which throws NumberFormatException
     * otherwise.
     */
    public ArrayList<ImageQuotesModel> images = new ArrayList<>();
    /**
     * Set by the host to receive taps; it may stay null, in which case ImageClickListener drops
     * the click.
     */
    public OnImageClickListener listener;

    public interface OnImageClickListener {
        void onItemClick(ImageQuotesModel imageQuotesModel);
    }

    /**
     * Entries are added in order bg_1 to bg_38, so list position p shows bg_(p+1); the second
     * constructor argument is the empty string for every entry.
     */
    public ImageGalleryAdapter() {
        // String.valueOf turns the int resource id into text, so an id of 42 would become "42",
        // which parseInt later restores to 42.
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_1), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_2), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_3), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_4), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_5), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_6), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_7), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_8), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_9), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_10), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_11), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_12), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_13), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_14), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_15), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_16), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_17), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_18), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_19), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_20), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_21), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_22), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_23), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_24), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_25), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_26), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_27), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_28), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_29), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_30), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_31), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_32), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_33), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_34), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_35), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_36), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_37), ""));
        this.images.add(new ImageQuotesModel(String.valueOf(R.drawable.bg_38), ""));
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, since RecyclerView attaches the row
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_gallary, viewGroup, false);
        return new ImageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder imageViewHolder, int i) {
        ImageQuotesModel imageQuotesModel = this.images.get(i);
        View view = imageViewHolder.itemView;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_gallaryImage);
        // The image url holds a drawable resource id
        int resourceId = Integer.parseInt(imageQuotesModel.getImgUrl());
        // Coil.imageLoader returns the app-wide loader for this context; the request is enqueued,
        // so the image arrives asynchronously after this method returns.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        // Passing an int makes Coil treat the data as a drawable resource id rather than a URL.
        requestBuilder.data(resourceId);
        ImageViewTarget imageViewTarget = new ImageViewTarget(imageView);
        requestBuilder.target(imageViewTarget);
        // Fades the loaded drawable in over 600 milliseconds.
        requestBuilder.crossfade(600);
        imageLoader.enqueue(requestBuilder.build());
        // A new listener is attached on every bind so a recycled row reports the model it
        // currently shows, not one from an earlier position.
        imageViewHolder.itemView.setOnClickListener(new ImageClickListener(this, imageQuotesModel));
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(View view) {
            super(view);
        }
    }
}

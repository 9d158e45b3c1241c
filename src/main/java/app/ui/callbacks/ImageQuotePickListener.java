package app.ui.callbacks;

import android.app.AlertDialog;
import android.widget.ImageView;

import app.adapters.ImageGalleryAdapter.OnImageClickListener;

import com.brivotro.hindi_shayari.Fragments.EditorFragment;
import com.brivotro.hindi_shayari.Models.ImageQuotesModel;

/**
 * A listener for when an image-quote item is clicked.
 * It sets the background image of the caption view to the selected image's resource.
 * It then dismisses the caller image-gallery `Dialog`.
 */
public final class ImageQuotePickListener implements
    OnImageClickListener {

  public final EditorFragment fragment;
  public final AlertDialog dialog;

  public ImageQuotePickListener(
      EditorFragment fragment,
      AlertDialog dialog) {

    this.fragment = fragment;
    this.dialog = dialog;
  }

  /**
   * The image is set before the dialog is dismissed.
   */
  @Override
  public void onItemClick(ImageQuotesModel item) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    ImageView captionBgImage = fragment.captionBgImage;
    if (captionBgImage == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("captionBgImage");
      throw null;
    }
    // getImgUrl() must hold a numeric resource id. A non-numeric value throws
    // NumberFormatException here, so the dialog stays open.
    captionBgImage.setImageResource(Integer.parseInt(item.getImgUrl()));
    dialog.dismiss();
  }
}

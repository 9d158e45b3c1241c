package app.ui.callbacks;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivotro.hindi_shayari.Fragments.EditorFragment;

// A listener for the color picker, which clears the caption background image
// and sets the background color of the root layout.
public final class ColorPickListener implements
    k.c.a.g.a {

  public final EditorFragment fragment;

  public ColorPickListener(EditorFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Picking a color always drops any chosen caption image; the colors array is ignored.
   */
  @Override
  public final void a(DialogInterface dialog, int color,
      Integer[] colors) {
    ImageView captionBgImage = fragment.captionBgImage;
    // If either view is unset, throw null raises a NullPointerException before anything changes.
    if (captionBgImage == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("captionBgImage");
      throw null;
    }
    captionBgImage.setImageDrawable(null);
    ViewGroup rootConstraint = fragment.root_constraint;
    if (rootConstraint == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("root_constraint");
      throw null;
    }
    rootConstraint.setBackgroundColor(color);
  }
}

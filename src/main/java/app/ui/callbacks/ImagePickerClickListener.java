/*
 * Dismisses the given AlertDialog, then builds a picker object for the EditorFragment. When that
 * object's b field equals BOTH, it inflates dialog_choose_app into a new appcompat AlertDialog
 * with cancel handling, shows it, and wires the lytCameraPick and lytGalleryPick rows. Otherwise
 * it calls a(2404) directly, so the same value 2404 feeds both branches.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;


import com.brivotro.hindi_shayari.Fragments.EditorFragment;
import com.brivotro.hindi_shayari.R;

import java.util.Objects;

// A click listener that dismisses the caller dialog and starts picking an image
// for the supplied fragment, showing a camera/gallery chooser dialog when both
// sources are allowed.
public final class ImagePickerClickListener implements
    View.OnClickListener {

  public final EditorFragment fragment;
  public final AlertDialog dialog;

  public ImagePickerClickListener(
      EditorFragment fragment,
      AlertDialog dialog) {

    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
    Objects.requireNonNull(fragment);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
    k.d.a.a.b imagePicker = new k.d.a.a.b(fragment);
    imagePicker.d = true;
    if (imagePicker.b == k.d.a.a.c.a.BOTH) {
      Activity context = imagePicker.e;
      k.d.a.a.a listener = new k.d.a.a.a(imagePicker, 2404);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
      // The layout is inflated with a null parent, so its root layout parameters are dropped, and
      // the view reaches the dialog only through setView.
      View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_app, null);
      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
      builder.setTitle(R.string.title_choose_image_provider);
      builder.setView(dialogView);
      // Cancelling by back press or outside touch and pressing the negative button both wrap the
      // same listener, so they reach the same object.
      builder.setOnCancelListener(new k.d.a.a.f.a(listener));
      k.d.a.a.f.b cancelListener = new k.d.a.a.f.b(listener);
      builder.setNegativeButton(R.string.action_cancel, cancelListener);
      builder.setOnDismissListener(new k.d.a.a.f.c(null));
      Dialog chooser = builder.create();
      chooser.show();
      // The two rows differ only in the first argument, 0 for lytCameraPick and 1 for
      // lytGalleryPick. Both get the shared listener and the chooser already shown above.
      dialogView.findViewById(R.id.lytCameraPick).setOnClickListener(
          new unnamed.e(0, listener, chooser));
      dialogView.findViewById(R.id.lytGalleryPick).setOnClickListener(
          new unnamed.e(1, listener, chooser));
    } else {
      imagePicker.a(2404);
    }
  }
}

/*
 * Keeps an AlertDialog and dismisses it when the view it is attached to is clicked. The clicked
 * view is ignored.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

// A click-listener that dismisses the dialog.
public final class DismissDialogClickListener implements
    View.OnClickListener {

  public final AlertDialog dialog;

  public DismissDialogClickListener(AlertDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    dialog.dismiss();
  }
}

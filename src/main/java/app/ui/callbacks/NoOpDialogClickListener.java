/*
 * Does nothing when clicked: onClick discards the dialog and the index. A single stateless
 * INSTANCE serves any dialog button that needs no handling.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements
    DialogInterface.OnClickListener {

  public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

  public NoOpDialogClickListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}

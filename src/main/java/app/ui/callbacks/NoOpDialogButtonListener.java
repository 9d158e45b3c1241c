/*
 * A DialogInterface click listener whose onClick ignores its arguments. The shared stateless
 * INSTANCE can be attached wherever a button needs no action of its own.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class NoOpDialogButtonListener implements
    DialogInterface.OnClickListener {

  public static final NoOpDialogButtonListener INSTANCE = new NoOpDialogButtonListener();

  public NoOpDialogButtonListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}

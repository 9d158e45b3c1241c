package k.d.a.a.f;

import android.content.DialogInterface;

/**
 * Stand-in for the image-picker library (not served): runs the given action, if any, when the
 * chooser closes.
 */
public final class c implements DialogInterface.OnDismissListener {
    public final Runnable onDismiss;

    public c(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}

package k.d.a.a.f;

import android.content.DialogInterface;

/**
 * Stand-in for the image-picker library (not served): the chooser's cancel button answers no
 * source.
 */
public final class b implements DialogInterface.OnClickListener {
    public final k.d.a.a.a listener;

    public b(k.d.a.a.a listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.a(null);
    }
}

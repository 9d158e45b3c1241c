package k.d.a.a.f;

import android.content.DialogInterface;

/**
 * Stand-in for the image-picker library (not served): a cancelled chooser answers no source.
 */
public final class a implements DialogInterface.OnCancelListener {
    public final k.d.a.a.a listener;

    public a(k.d.a.a.a listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.a(null);
    }
}

package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Stand-in for the image-picker library (not served): a chooser row; 0 is the camera, 1 the
 * gallery. It closes the chooser and answers that source.
 */
public final class e implements View.OnClickListener {
    public final int row;
    public final k.d.a.a.a listener;
    public final Dialog chooser;

    public e(int row, k.d.a.a.a listener, Dialog chooser) {
        this.row = row;
        this.listener = listener;
        this.chooser = chooser;
    }

    @Override
    public void onClick(View view) {
        chooser.dismiss();
        listener.a(row == 0 ? k.d.a.a.c.a.CAMERA : k.d.a.a.c.a.GALLERY);
    }
}

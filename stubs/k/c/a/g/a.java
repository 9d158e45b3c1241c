package k.c.a.g;

import android.content.DialogInterface;

/**
 * Stand-in for the colour-picker library (not served): the positive button, given the chosen
 * colour and the palette.
 */
public interface a {
    void a(DialogInterface dialog, int color, Integer[] colors);
}

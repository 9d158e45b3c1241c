/*
 * Builds an AlertDialog showing one square swatch per colour in COLORS; a tap stores that colour
 * in selected and tells colorChanged, and the positive button hands selected, white until a tap,
 * and the palette to positive.
 */
package k.c.a.g;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import k.c.a.e;

/**
 * Stand-in for the colour-picker library's dialog builder (not served): a row of swatches; a tap
 * chooses that colour and reports it, the positive button hands on the chosen one.
 */
public final class b {
    public static final Integer[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.GRAY};

    public final Context context;
    public e colorChanged;
    public String positiveText;
    public a positive;
    public String negativeText;
    public DialogInterface.OnClickListener negative;
    public int selected = Color.WHITE;

    public b(Context context) {
        this.context = context;
    }

    public b setOnColorChangedListener(e listener) {
        colorChanged = listener;
        return this;
    }

    public b setPositiveButton(String text, a listener) {
        positiveText = text;
        positive = listener;
        return this;
    }

    public b setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negative = listener;
        return this;
    }

    public AlertDialog build() {
        LinearLayout row = new LinearLayout(context);
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        for (Integer color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                selected = color;
                if (colorChanged != null) {
                    colorChanged.a(color);
                }
            });
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        return new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(positiveText, (dialog, which) -> positive.a(dialog, selected, COLORS))
                .setNegativeButton(negativeText, negative)
                .create();
    }
}

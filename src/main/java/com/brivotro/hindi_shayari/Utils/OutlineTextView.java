/*
 * A TextView that paints its text twice per frame: first as a stroked outline in outlineColor at
 * outlineSize pixels, then as filled text in textColor on top. The constructor reads the outline
 * size and color from XML attributes. applyOutlinePaint switches the shared Paint to the stroke
 * state, and onDraw switches it back to fill. textColor keeps the fill color separately because
 * the view's own text color is overwritten with the outline color during each pass.
 */
package com.brivotro.hindi_shayari.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.attrs.StyleableIds;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineTextView extends AppCompatTextView {
    public int outlineSize;
    public int outlineColor;
    public int textColor;

    public OutlineTextView(Context context, AttributeSet attributeSet) {
        super(requireContext(context), attributeSet);
        setAttributes(attributeSet);
    }

    // Null check on the context before it reaches the super constructor
    private static Context requireContext(Context context) {
        Intrinsics.checkNotNull(context);
        return context;
    }

    // Draws the outline first, then the filled text on top of it
    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        applyOutlinePaint();
        super.onDraw(canvas);
        Paint paint = getPaint();
        Intrinsics.checkNotNullExpressionValue(paint, "getPaint()");
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        super.setTextColor(this.textColor);
        super.onDraw(canvas);
    }

    private final void setAttributes(AttributeSet attributeSet) {
        this.outlineSize = 0;
        this.outlineColor = 0;
        // Starts from the color the base constructor resolved, so the fill matches the XML text
        // color until setTextColor is called.
        this.textColor = getCurrentTextColor();
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.attrIds);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "getContext().obtainStyle…tyleable.TextViewOutline)");
            if (obtainStyledAttributes.hasValue(5)) {
                // The dimension is truncated: 2.75 pixels becomes a stroke width of 2.
                this.outlineSize = (int) obtainStyledAttributes.getDimension(5, 0.0f);
            }
            if (obtainStyledAttributes.hasValue(4)) {
                this.outlineColor = obtainStyledAttributes.getColor(4, 0);
            }
            // Releases the TypedArray once both values are read; it must not be used after this.
            obtainStyledAttributes.recycle();
        }
    }

    public final void applyOutlinePaint() {
        Paint paint = getPaint();
        Intrinsics.checkNotNullExpressionValue(paint, "getPaint()");
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.outlineSize);
        // Calls the base setter so this view's override does not replace textColor with the
        // outline color.
        super.setTextColor(this.outlineColor);
    }

    @Override
    public void onMeasure(int i, int i2) {
        applyOutlinePaint();
        super.onMeasure(i, i2);
    }

    public final void setOutlineSize(int i) {
        this.outlineSize = i;
    }

    public final void setOutlineColor(int i) {
        this.outlineColor = i;
    }

    @Override
    public void setTextColor(int i) {
        super.setTextColor(i);
        this.textColor = i;
    }
}

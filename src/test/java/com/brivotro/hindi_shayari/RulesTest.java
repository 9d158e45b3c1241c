package com.brivotro.hindi_shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.CategoryFragmentArgs;
import app.ui.callbacks.EditorFragmentArgs;
import app.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

/**
 * The rules the jobs rest on: lazy adapters are made once, destinations refuse missing
 * arguments, and Home's grid has equal gaps.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void aLazyValueIsMadeOnceOnFirstRead() {
        AtomicInteger made = new AtomicInteger();
        Lazy<Integer> lazy = AppUtils.createLazy(made::incrementAndGet);
        assertFalse(lazy.isInitialized());
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(1, (int) lazy.getValue());
        assertEquals(1, (int) lazy.getValue());
        assertTrue(lazy.isInitialized());
        assertEquals(1, made.get());
    }

    @Test
    public void destinationsRefuseAMissingOrNullArgument() {
        assertThrows(IllegalArgumentException.class, () -> CategoryFragmentArgs.fromBundle(new Bundle()));
        Bundle nullData = new Bundle();
        nullData.putParcelable("intData", null);
        assertThrows(IllegalArgumentException.class, () -> EditorFragmentArgs.fromBundle(nullData));
    }

    @Test
    public void homesGridHasEqualGapsBetweenAndAroundItsCells() {
        RecyclerView grid = AppTestSupport.launch(null).get().findViewById(R.id.rv_category);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 4000);
        Rect[] offsets = new Rect[4];
        for (int position = 0; position < 4; position++) {
            offsets[position] = new Rect();
            grid.getLayoutManager().calculateItemDecorationsForChild(
                    grid.findViewHolderForAdapterPosition(position).itemView, offsets[position]);
        }
        int gap = offsets[0].left;
        assertTrue(gap > 0);
        // the middle gap (right of column 0 + left of column 1) and the right edge match the left edge
        assertEquals(gap, offsets[0].right + offsets[1].left);
        assertEquals(gap, offsets[1].right);
        // a top gap on the first row only, and a gap below every row
        assertEquals(gap, offsets[1].top);
        assertEquals(0, offsets[2].top);
        assertEquals(gap, offsets[3].bottom);
    }
}

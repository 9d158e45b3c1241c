package app.ui.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

// A Page Transformer that shrinks pages vertically the farther they are from the center.
public final class DepthPageTransformer implements ViewPager2.PageTransformer {

  public static final DepthPageTransformer INSTANCE = new DepthPageTransformer();

  public DepthPageTransformer() {
  }

  @Override
  public final void transformPage(View view, float position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "page");
    // The scale is 0.97 at position 0, 0.92 at ±1 and 0.87 at ±2. Pages are never mirrored, since
    // a negative scale needs |position| above 19.4.
    view.setScaleY(0.92f + 0.05f * (1 - Math.abs(position)));
  }
}

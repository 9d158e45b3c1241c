/*
 * Copies each crop rectangle the overlay reports into the crop image view, keeping both in step.
 */
package k.g.a.m;

import com.yalantis.ucrop.view.UCropView;

public class e implements com.yalantis.ucrop.callback.OverlayViewChangeListener {
    public final UCropView a;

    public e(UCropView view) {
        a = view;
    }

    @Override
    public void onCropRectUpdated(android.graphics.RectF rect) {
        a.getCropImageView().setCropRect(rect);
    }
}

/*
 * Keeps the crop overlay's target aspect ratio equal to whatever ratio the crop image view
 * reports.
 */
package k.g.a.m;

import com.yalantis.ucrop.view.UCropView;

public class d implements com.yalantis.ucrop.callback.CropBoundsChangeListener {
    public final UCropView a;

    public d(UCropView view) {
        a = view;
    }

    @Override
    public void onCropAspectRatioChanged(float ratio) {
        a.getOverlayView().setTargetAspectRatio(ratio);
    }
}

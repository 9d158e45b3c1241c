package k.g.a.m;

import com.yalantis.ucrop.view.UCropView;

/**
 * Keeps the crop view it was built with; the reference is final.
 */
public class e implements k.g.a.i.d {
    public final UCropView a;

    public e(UCropView view) {
        a = view;
    }
}

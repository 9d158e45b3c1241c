package k.g.a.m;

import com.yalantis.ucrop.view.UCropView;

/**
 * Keeps the crop view it was built with; the reference is final.
 */
public class d implements k.g.a.i.c {
    public final UCropView a;

    public d(UCropView view) {
        a = view;
    }
}

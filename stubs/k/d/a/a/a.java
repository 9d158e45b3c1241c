package k.d.a.a;

/**
 * Stand-in for the image-picker library (not served): told the chooser's answer; a source starts
 * the picker on it, null (cancelled) does nothing.
 */
public final class a {
    public final b picker;
    public final int requestCode;

    public a(b picker, int requestCode) {
        this.picker = picker;
        this.requestCode = requestCode;
    }

    public void a(k.d.a.a.c.a provider) {
        if (provider != null) {
            picker.b = provider;
            picker.a(requestCode);
        }
    }
}

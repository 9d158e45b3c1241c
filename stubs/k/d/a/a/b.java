package k.d.a.a;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the image-picker library (not served): starts the system camera or the system
 * picker for the fragment's result under the request code given.
 */
public final class b {
    public final Fragment c;
    /** Where the image comes from; BOTH lets the caller show a chooser first. */
    public k.d.a.a.c.a b = k.d.a.a.c.a.BOTH;
    /** Crop asked for; this stand-in has no cropper and returns the image as picked. */
    public boolean d;
    public final Activity e;

    public b(Fragment fragment) {
        this.c = fragment;
        this.e = fragment.requireActivity();
    }

    public void a(int requestCode) {
        Intent intent;
        if (b == k.d.a.a.c.a.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        c.startActivityForResult(intent, requestCode);
    }
}

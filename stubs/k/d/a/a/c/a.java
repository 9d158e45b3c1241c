package k.d.a.a.c;

/**
 * Stand-in for the image-picker library (not served): where an image may come from.
 */
public enum a {
    BOTH, CAMERA, GALLERY
}

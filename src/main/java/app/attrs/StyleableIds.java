package app.attrs;

/**
 * The ids are matched by array index, so reordering entries shifts every index.
 */
public final class StyleableIds {
    // Attribute ids of a styleable declaration
    public static final int[] attrIds = {16843105, 16843106, 16843107, 16843108, 2130969198, 2130969199};
}

/*
 * Holds six attribute ids, four framework shadow attributes then two app outline attributes, whose
 * array positions fix their lookup indexes.
 */
package app.attrs;

import com.brivotro.hindi_shayari.R;

public final class StyleableIds {
    // Attribute ids of a styleable declaration
    public static final int[] attrIds = {android.R.attr.shadowColor, android.R.attr.shadowDx,
            android.R.attr.shadowDy, android.R.attr.shadowRadius, R.attr.outlineColor, R.attr.outlineSize};
}

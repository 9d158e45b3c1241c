/*
 * Small helpers: a lazy holder for adapters and a conversion of parceled statuses to a list.
 */
package app.util;

import android.os.Parcelable;

import com.brivotro.hindi_shayari.Models.StatusModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import l.g_2;

public final class AppUtils {
    /**
     * A value made by the initializer on first read, once, under a lock.
     */
    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return new g_2<>(initializer, null, 2);
    }

    public static List<StatusModel> toStatusList(Parcelable[] parcelables) {
        List<StatusModel> statuses = new ArrayList<>();
        for (Parcelable parcelable : parcelables) {
            // Each element is cast, so a non-StatusModel throws ClassCastException. Null elements
            // are added as null, and the order is kept.
            statuses.add((StatusModel) parcelable);
        }
        return statuses;
    }
}

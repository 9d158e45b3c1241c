/*
 * Creates a new VerticalStatusAdapter each time it is invoked; CategoryFragment uses its shared
 * INSTANCE as the factory for its lazy adapter.
 */
package com.brivotro.hindi_shayari.Fragments;

import app.adapters.VerticalStatusAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerticalStatusAdapterFactory extends Lambda implements Function0 {
    public static final VerticalStatusAdapterFactory INSTANCE = new VerticalStatusAdapterFactory();

    public VerticalStatusAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The lazy calls this only once per fragment.
        return new VerticalStatusAdapter();
    }
}

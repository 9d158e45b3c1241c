/*
 * Supplies the fragment's argument Bundle to the navigation-args lazy in StatusFragment.
 */
package com.brivotro.hindi_shayari.Fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusArgsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // A fragment opened without arguments fails here when its arguments are first read.
        throw new IllegalStateException(new StringBuilder().append("Fragment ").append(this.fragment).append(" has null arguments").toString());
    }

    public StatusArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

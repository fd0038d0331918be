/*
 * Routes the sb_cb layout attribute to SeekBarView.setCallback so data binding can attach a
 * progress listener; a null value is passed straight through.
 */
package com.talronex.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.talronex.ui.widget.SeekBarView;

import kotlin.jvm.JvmStatic;

public final class SeekBarBindingAdapter {
    private static final String SB_CB_KEY = "android:sb_cb";

    public static final SeekBarBindingAdapter INSTANCE = new SeekBarBindingAdapter();

    private SeekBarBindingAdapter() {

    }

    @JvmStatic
    @BindingAdapter({ SB_CB_KEY })
    public static void bindCallback(@NonNull SeekBarView view, @Nullable SeekBarView.OnProgressListener callback) {
        view.setCallback(callback);
    }
}

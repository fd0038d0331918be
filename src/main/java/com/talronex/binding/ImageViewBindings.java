/*
 * Binding helpers for image views: an adapter sets an ImageView's image from a drawable resource
 * id, and bindUploadImage hands a view and an object on to ListBindingAdapter.bindData.
 */
package com.talronex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageViewBindings {
    @NotNull
    public static final ImageViewBindings INSTANCE = new ImageViewBindings();

    @NotNull
    private static final String drawableIcon = "android:drawable_icon";

    private ImageViewBindings() {
    }

    /**
     * The resource id is passed through unchanged; a primitive int cannot be null, so there is no
     * null check like the one in the other adapters.
     */
    @JvmStatic
    @BindingAdapter(requireAll = true, value = {drawableIcon})
    public static final void setIconResource(@NotNull ImageView imageView, int icon) {
        imageView.setImageResource(icon);
    }

    /** Puts the upload on the view for its click handler; see ListBindingAdapter.bindData. */
    @JvmStatic
    public static final void bindUploadImage(@NotNull View view, @Nullable Object uploadImage) {
        ListBindingAdapter.bindData(view, uploadImage);
    }
}

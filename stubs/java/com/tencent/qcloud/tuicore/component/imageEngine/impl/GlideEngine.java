package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.TUIConfig;

import java.util.concurrent.ExecutionException;

/**
 * A stand-in for TUIKit's GlideEngine (TUIKit is not served by Maven Central): image loading
 * through Glide. The bitmap loads block, so they are called off the main thread; a size of
 * Integer.MIN_VALUE keeps the picture's own size.
 */
public final class GlideEngine {
    private GlideEngine() {
    }

    public static void loadImage(ImageView imageView, Object url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void clear(ImageView imageView) {
        Glide.with(imageView.getContext()).clear(imageView);
    }

    public static Bitmap loadBitmap(Object imageUrl, int targetImageSize)
            throws InterruptedException, ExecutionException {
        return loadBitmap(TUIConfig.getAppContext(), imageUrl, targetImageSize);
    }

    public static Bitmap loadBitmap(Context context, Object imageUrl, int targetImageSize)
            throws InterruptedException, ExecutionException {
        if (imageUrl == null) {
            return null;
        }
        return Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl)
                .submit(targetImageSize, targetImageSize).get();
    }
}

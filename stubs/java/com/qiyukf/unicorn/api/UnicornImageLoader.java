package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** A stand-in for the Qiyu customer-service SDK's image loader hook (not served by Maven Central). */
public interface UnicornImageLoader {
    void loadImage(String url, int width, int height, ImageLoaderListener listener);

    Bitmap loadImageSync(String url, int width, int height);
}

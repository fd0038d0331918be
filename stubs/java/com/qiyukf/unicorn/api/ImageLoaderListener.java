package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** A stand-in for the Qiyu customer-service SDK's image-load callback (not served by Maven Central). */
public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}

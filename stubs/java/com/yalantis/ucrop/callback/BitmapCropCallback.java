package com.yalantis.ucrop.callback;

import android.net.Uri;

/**
 * A stand-in for uCrop's BitmapCropCallback (uCrop is not served by Maven Central): where a crop
 * was saved, its offset in the picture and its size, or why it failed.
 */
public interface BitmapCropCallback {
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}

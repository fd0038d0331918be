package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A stand-in for the project's patched uCrop overlay (uCrop is not served by Maven Central): the
 * crop overlay drawn over a camera preview.
 */
public class MOverlayView extends OverlayView {
    public MOverlayView(Context context) {
        super(context);
    }

    public MOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

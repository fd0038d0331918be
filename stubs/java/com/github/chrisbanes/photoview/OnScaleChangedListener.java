package com.github.chrisbanes.photoview;

/**
 * Part of the PhotoView stand-in: told each time a pinch changes the picture's scale.
 */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}

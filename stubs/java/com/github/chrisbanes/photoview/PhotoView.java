/*
 * Pinch zoom here always scales about the view's centre, with no dragging, double-tap zoom or
 * fling, unlike PhotoView, which zooms about the pinch focus and lets the zoomed picture be
 * dragged.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A stand-in for the PhotoView library (not served by Maven Central): an image view that fits its
 * picture and can be zoomed by pinching or by setScale, within 1x to 3x.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MIN = 1f, MAX = 3f;
    private final ScaleGestureDetector detector;
    private float scale = 1f;
    private OnScaleChangedListener onScaleChangedListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                setScale(scale * d.getScaleFactor(), false);
                if (onScaleChangedListener != null) {
                    onScaleChangedListener.onScaleChange(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                }
                return true;
            }
        });
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        onScaleChangedListener = listener;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        setScale(scale, false);
    }

    /**
     * animate is ignored here, and the scale jumps at once; PhotoView animates to the new scale
     * when it is true.
     */
    public void setScale(float scale, boolean animate) {
        this.scale = Math.max(MIN, Math.min(MAX, scale));
        if (this.scale == 1f) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        if (getDrawable() == null) return;
        float fit = Math.min(getWidth() / (float) Math.max(1, getDrawable().getIntrinsicWidth()),
                getHeight() / (float) Math.max(1, getDrawable().getIntrinsicHeight()));
        float s = fit * this.scale;
        Matrix m = new Matrix();
        m.setScale(s, s);
        m.postTranslate((getWidth() - getDrawable().getIntrinsicWidth() * s) / 2f,
                (getHeight() - getDrawable().getIntrinsicHeight() * s) / 2f);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        if (event.getPointerCount() > 1 || detector.isInProgress()) return true;
        return super.onTouchEvent(event);
    }
}

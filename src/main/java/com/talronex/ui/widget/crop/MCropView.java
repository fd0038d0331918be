/*
 * Keeps one picked filter and four adjustment values, and rebuilds the view's whole colour filter
 * from all of them whenever any one changes. Setters can therefore be called in any order, and
 * each call replaces the previous result instead of stacking on it.
 */
package com.talronex.ui.widget.crop;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.talronex.model.ImageFilter;
import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * The photo editor's crop view: a uCrop gesture crop view that can be made untouchable, with a
 * colour filter and brightness, contrast, saturation and warmth adjustments on top. Each
 * adjustment runs from 0 (unchanged) to 100 (strongest).
 */
public class MCropView extends GestureCropImageView {
    private boolean canTouch = true;
    private ColorMatrix filter;
    private int bright;
    private int contrast;
    private int saturation;
    private int temperature;

    public MCropView(Context context) {
        this(context, null);
    }

    public MCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MCropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With canTouch false the super call never runs, so the crop view's drag and pinch
        // handling sees no events and false is returned.
        return canTouch && super.onTouchEvent(event);
    }

    /** A null filter, or one without a matrix, shows the picture's own colours. */
    public void setPhotoFilter(ImageFilter imageFilter) {
        filter = imageFilter == null ? null : imageFilter.getFilter();
        applyColors();
    }

    public void setBright(int progress) {
        bright = progress;
        applyColors();
    }

    public void setContrast(int progress) {
        contrast = progress;
        applyColors();
    }

    public void setSaturation(int progress) {
        saturation = progress;
        applyColors();
    }

    public void setTemperature(int progress) {
        temperature = progress;
        applyColors();
    }

    private void applyColors() {
        // Steps run in order: the picked filter, then saturation, then one matrix for contrast,
        // brightness and warmth; each postConcat applies after what came before.
        ColorMatrix matrix = new ColorMatrix();
        if (filter != null) {
            matrix.set(filter);
        }
        ColorMatrix saturate = new ColorMatrix();
        // Saturation 0 gives factor 1 (unchanged); 100 gives 2 (doubled).
        saturate.setSaturation(1f + saturation / 100f);
        matrix.postConcat(saturate);
        float scale = 1f + contrast / 100f;
        // The 128 term keeps mid grey fixed as contrast grows: contrast 50 gives scale 1.5 and
        // shift -64, and 128 * 1.5 - 64 is still 128; bright 50 then adds 64 more.
        float shift = 128f * (1f - scale) + bright * 1.28f;
        float warm = temperature * 0.5f;
        // Warmth pushes red and blue apart and leaves green alone: temperature 100 gives warm 50,
        // so red gains 50 and blue loses 50.
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift + warm,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift - warm,
                0, 0, 0, 1, 0
        }));
        setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}

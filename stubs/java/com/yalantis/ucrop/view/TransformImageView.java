/*
 * Shows a picture decoded from a uri through one matrix that the scale, rotate and move calls
 * change, and reports loading and transforms to a single listener.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * A stand-in for uCrop's TransformImageView (uCrop is not served by Maven Central): shows a
 * picture loaded from a uri through a matrix that can be scaled, rotated and moved, and tells its
 * listener when the picture is loaded and how it turns.
 */
public class TransformImageView extends AppCompatImageView {
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix currentImageMatrix = new Matrix();
    protected TransformImageListener transformImageListener;
    private final float[] matrixValues = new float[9];
    private Uri imageInputUri;
    private Uri imageOutputUri;
    private Bitmap bitmap;
    private int maxBitmapSize;
    private boolean imageLaidOut;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    /** 0 keeps the default: the larger side of the screen. */
    public void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    /**
     * The default is the screen's larger side, whereas uCrop derives it from the screen diagonal
     * and drawing limits.
     */
    public int getMaxBitmapSize() {
        if (maxBitmapSize <= 0) {
            maxBitmapSize = Math.max(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels);
        }
        return maxBitmapSize;
    }

    /** Loads the picture at inputUri; a crop is later saved to outputUri. */
    public void setImageUri(Uri inputUri, Uri outputUri) throws Exception {
        imageInputUri = inputUri;
        imageOutputUri = outputUri;
        Bitmap loaded;
        try {
            // Decoding runs on the calling thread and ignores EXIF orientation, unlike uCrop,
            // which decodes in the background and turns the picture by its EXIF data.
            loaded = decode(inputUri);
        } catch (Exception e) {
            if (transformImageListener != null) {
                transformImageListener.onLoadFailure(e);
            }
            return;
        }
        bitmap = loaded;
        imageLaidOut = false;
        setImageBitmap(loaded);
        if (getWidth() > 0 && getHeight() > 0) {
            layoutImage();
        } else {
            requestLayout();
        }
    }

    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int max = getMaxBitmapSize();
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > max) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IllegalArgumentException("Can't decode " + uri);
        }
        return decoded;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmap != null && (changed || !imageLaidOut)) {
            layoutImage();
        }
    }

    private void layoutImage() {
        imageLaidOut = true;
        onImageLaidOut();
        if (transformImageListener != null) {
            transformImageListener.onLoadComplete();
        }
    }

    /** Places the loaded picture; the crop view fits it to its crop bounds. */
    protected void onImageLaidOut() {
        currentImageMatrix.reset();
        setImageMatrix(currentImageMatrix);
    }

    public Uri getImageInputUri() {
        return imageInputUri;
    }

    public Uri getImageOutputUri() {
        return imageOutputUri;
    }

    public Bitmap getViewBitmap() {
        return bitmap;
    }

    public float getCurrentScale() {
        currentImageMatrix.getValues(matrixValues);
        float a = matrixValues[Matrix.MSCALE_X];
        float b = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(a * a + b * b);
    }

    public float getCurrentAngle() {
        currentImageMatrix.getValues(matrixValues);
        return (float) -Math.toDegrees(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]));
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(currentImageMatrix);
            if (transformImageListener != null) {
                transformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            currentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(currentImageMatrix);
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            currentImageMatrix.postRotate(deltaAngle, px, py);
            setImageMatrix(currentImageMatrix);
            if (transformImageListener != null) {
                transformImageListener.onRotate(getCurrentAngle());
            }
        }
    }
}

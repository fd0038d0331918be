/*
 * Fits a crop rectangle of the target ratio inside the padded view and scales the picture to cover
 * it. To crop, it redraws the view's bitmap through the current matrix onto a canvas, saves the
 * result on a background thread and posts the callback to the main thread.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.OutputStream;

/**
 * A stand-in for uCrop's CropImageView (uCrop is not served by Maven Central): a centred crop
 * rectangle of the target aspect ratio (0: the picture's own) that the picture is kept covering,
 * and the crop itself, drawn with the picture's current scale and rotation and saved to the
 * output uri.
 */
public class CropImageView extends TransformImageView {
    public interface CropBoundsChangeListener {
        void onCropAspectRatioChanged(float cropRatio);
    }

    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;

    private final RectF cropRect = new RectF();
    private float targetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;
    private float maxScaleMultiplier = 10f;
    /**
     * Only stored and returned: the wrap step in this stub moves the picture at once, whereas
     * uCrop animates that move over this duration.
     */
    private long imageToWrapCropBoundsAnimDuration = 500;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;
    private CropBoundsChangeListener cropBoundsChangeListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        if (getViewBitmap() != null && getWidth() > 0) {
            onImageLaidOut();
        }
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        this.maxScaleMultiplier = maxScaleMultiplier;
    }

    public float getMaxScaleMultiplier() {
        return maxScaleMultiplier;
    }

    public void setImageToWrapCropBoundsAnimDuration(long duration) {
        imageToWrapCropBoundsAnimDuration = duration;
    }

    public long getImageToWrapCropBoundsAnimDuration() {
        return imageToWrapCropBoundsAnimDuration;
    }

    public void setMaxResultImageSizeX(int maxResultImageSizeX) {
        this.maxResultImageSizeX = maxResultImageSizeX;
    }

    public void setMaxResultImageSizeY(int maxResultImageSizeY) {
        this.maxResultImageSizeY = maxResultImageSizeY;
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    /** Moves stop at once here, so there is no running animation to cancel. */
    public void cancelAllAnimations() {
    }

    /** Turns the picture around the crop rectangle's centre. */
    public void postRotate(float deltaAngle) {
        postRotate(deltaAngle, cropRect.centerX(), cropRect.centerY());
    }

    @Override
    protected void onImageLaidOut() {
        Bitmap bitmap = getViewBitmap();
        if (bitmap == null) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : bitmap.getWidth() / (float) bitmap.getHeight();
        float cropWidth = width;
        float cropHeight = width / ratio;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * ratio;
        }
        float left = getPaddingLeft() + (width - cropWidth) / 2;
        float top = getPaddingTop() + (height - cropHeight) / 2;
        cropRect.set(left, top, left + cropWidth, top + cropHeight);
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(ratio);
        }
        float scale = Math.max(cropWidth / bitmap.getWidth(), cropHeight / bitmap.getHeight());
        currentImageMatrix.reset();
        currentImageMatrix.postScale(scale, scale);
        currentImageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2,
                cropRect.centerY() - bitmap.getHeight() * scale / 2);
        setImageMatrix(currentImageMatrix);
    }

    /** Scales the picture up and moves it back until it covers the crop rectangle again. */
    public void setImageToWrapCropBounds() {
        Bitmap bitmap = getViewBitmap();
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        Matrix inverse = new Matrix();
        if (!currentImageMatrix.invert(inverse)) {
            return;
        }
        // The crop rectangle in the picture's own coordinates, unrotated.
        float angle = getCurrentAngle();
        float scale = getCurrentScale();
        float neededWidth = (float) (Math.abs(cropRect.width() * Math.cos(Math.toRadians(angle)))
                + Math.abs(cropRect.height() * Math.sin(Math.toRadians(angle)))) / scale;
        float neededHeight = (float) (Math.abs(cropRect.width() * Math.sin(Math.toRadians(angle)))
                + Math.abs(cropRect.height() * Math.cos(Math.toRadians(angle)))) / scale;
        float grow = Math.max(neededWidth / bitmap.getWidth(), neededHeight / bitmap.getHeight());
        if (grow > 1) {
            postScale(grow, cropRect.centerX(), cropRect.centerY());
            neededWidth /= grow;
            neededHeight /= grow;
            currentImageMatrix.invert(inverse);
        }
        float[] center = {cropRect.centerX(), cropRect.centerY()};
        inverse.mapPoints(center);
        float halfWidth = neededWidth / 2;
        float halfHeight = neededHeight / 2;
        float clampedX = Math.max(halfWidth, Math.min(bitmap.getWidth() - halfWidth, center[0]));
        float clampedY = Math.max(halfHeight, Math.min(bitmap.getHeight() - halfHeight, center[1]));
        float[] target = {clampedX, clampedY};
        currentImageMatrix.mapPoints(target);
        postTranslate(cropRect.centerX() - target[0], cropRect.centerY() - target[1]);
    }

    /** Draws the crop rectangle's part of the picture at the picture's resolution and saves it. */
    public void cropAndSaveImage(Bitmap.CompressFormat compressFormat, int compressQuality, BitmapCropCallback callback) {
        // The crop is drawn from the bitmap the view shows, so it can't exceed that bitmap's
        // resolution; uCrop's crop task reads the original picture from its input path instead.
        Bitmap bitmap = getViewBitmap();
        Uri output = getImageOutputUri();
        if (bitmap == null || output == null || cropRect.isEmpty()) {
            callback.onCropFailure(new IllegalStateException("No picture to crop"));
            return;
        }
        float scale = getCurrentScale();
        int outWidth = Math.max(1, Math.round(cropRect.width() / scale));
        int outHeight = Math.max(1, Math.round(cropRect.height() / scale));
        if (maxResultImageSizeX > 0 && maxResultImageSizeY > 0
                && (outWidth > maxResultImageSizeX || outHeight > maxResultImageSizeY)) {
            float shrink = Math.min(maxResultImageSizeX / (float) outWidth, maxResultImageSizeY / (float) outHeight);
            outWidth = Math.max(1, Math.round(outWidth * shrink));
            outHeight = Math.max(1, Math.round(outHeight * shrink));
        }
        Bitmap cropped = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        canvas.scale(outWidth / cropRect.width(), outHeight / cropRect.height());
        canvas.translate(-cropRect.left, -cropRect.top);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(getColorFilter());
        canvas.drawBitmap(bitmap, currentImageMatrix, paint);
        Matrix inverse = new Matrix();
        currentImageMatrix.invert(inverse);
        float[] corner = {cropRect.left, cropRect.top};
        inverse.mapPoints(corner);
        int offsetX = Math.round(corner[0]);
        int offsetY = Math.round(corner[1]);
        final int width = outWidth;
        final int height = outHeight;
        new Thread(() -> {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(compressFormat, compressQuality, out)) {
                    throw new IllegalStateException("Can't write " + output);
                }
                main.post(() -> callback.onBitmapCropped(output, offsetX, offsetY, width, height));
            } catch (Exception e) {
                main.post(() -> callback.onCropFailure(e));
            }
        }).start();
    }
}

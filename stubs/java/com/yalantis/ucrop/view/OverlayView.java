/*
 * Dims the area around a centred crop rectangle sized to the target aspect ratio, and draws its
 * grid and frame; only setTargetAspectRatio and layout changes move the rectangle.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * A stand-in for uCrop's OverlayView (uCrop is not served by Maven Central): dims the view outside
 * a centred crop rectangle of the target aspect ratio, and draws its frame and grid.
 */
public class OverlayView extends View {
    private final RectF cropViewRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private float targetAspectRatio;
    private int dimmedColor = Color.parseColor("#8c000000");
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private boolean freestyleCropEnabled;
    private int gridRowCount = 2;
    private int gridColumnCount = 2;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(density);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#80ffffff"));
        gridPaint.setStrokeWidth(density);
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        setupCropBounds();
    }

    /**
     * The flag is kept but read nowhere. Unlike uCrop, whose overlay lets the user drag the crop
     * rectangle's corners in freestyle mode, this stub takes no touches, so the rectangle stays
     * centred.
     */
    public void setFreestyleCropEnabled(boolean enabled) {
        freestyleCropEnabled = enabled;
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        circleDimmedLayer = circle;
        invalidate();
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setCropFrameColor(int color) {
        framePaint.setColor(color);
        invalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        framePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    public void setCropGridRowCount(int count) {
        gridRowCount = count;
        invalidate();
    }

    public void setCropGridColumnCount(int count) {
        gridColumnCount = count;
        invalidate();
    }

    public void setCropGridColor(int color) {
        gridPaint.setColor(color);
        invalidate();
    }

    public void setCropGridStrokeWidth(int width) {
        gridPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            setupCropBounds();
        }
    }

    private void setupCropBounds() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cropWidth = width;
        float cropHeight = targetAspectRatio > 0 ? width / targetAspectRatio : height;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * targetAspectRatio;
        }
        float left = getPaddingLeft() + (width - cropWidth) / 2;
        float top = getPaddingTop() + (height - cropHeight) / 2;
        // No listener hears of the new rectangle here, unlike uCrop's overlay, which reports it
        // through its change listener's onCropRectUpdated.
        cropViewRect.set(left, top, left + cropWidth, top + cropHeight);
        circle.reset();
        circle.addCircle(cropViewRect.centerX(), cropViewRect.centerY(),
                Math.min(cropViewRect.width(), cropViewRect.height()) / 2, Path.Direction.CW);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropViewRect.isEmpty()) {
            return;
        }
        canvas.save();
        if (circleDimmedLayer) {
            canvas.clipPath(circle, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(cropViewRect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showCropGrid) {
            for (int i = 1; i <= gridRowCount; i++) {
                float y = cropViewRect.top + cropViewRect.height() * i / (gridRowCount + 1);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, gridPaint);
            }
            for (int i = 1; i <= gridColumnCount; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / (gridColumnCount + 1);
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, gridPaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropViewRect, framePaint);
        }
    }
}

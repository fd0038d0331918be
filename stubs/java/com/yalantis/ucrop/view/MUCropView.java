package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talronex.ui.widget.crop.MCropView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * A stand-in for the project's patched uCrop view (uCrop is not served by Maven Central): the
 * app's crop view with the crop overlay over it and a sticker layer on top. The overlay follows
 * the crop view's aspect ratio.
 */
public class MUCropView extends FrameLayout {
    private final MCropView cropImageView;
    private final OverlayView overlayView;
    private final StickerView stickerView;

    public MUCropView(Context context) {
        this(context, null);
    }

    public MUCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MUCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cropImageView = new MCropView(context);
        overlayView = new OverlayView(context);
        stickerView = new StickerView(context);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(stickerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cropImageView.setCropBoundsChangeListener(overlayView::setTargetAspectRatio);
    }

    public MCropView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }

    public StickerView getStickerView() {
        return stickerView;
    }
}

/*
 * Constructors store the URLs and optional thumbnails and then call setupDialog, which builds a
 * full-screen AlertDialog around a ViewPager2 backed by PhotoPreviewAdapter. The preview stays
 * transparent until the adapter reports a bitmap for the current page; that first report runs
 * showWithAnimation, and only once. Tapping an image or releasing the back key runs
 * hideWithAnimation, which reverses the motion and dismisses the dialog after animDuration. Page
 * selection updates currentIndex, which indexes thumbBounds, bitmaps and descriptions alike.
 * setCurrentIndex and setDescriptions work on the pager and fields that the constructor has
 * already built.
 */
package com.talronex.ui.page.preview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.talronex.R;
import com.talronex.ui.widget.bottomtab.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Full-screen image preview over a ViewPager2 of urls. With thumbnails, the current page grows out
 * of its thumbnail's window bounds once its bitmap arrives, and shrinks back into it on
 * close. thumbViews, descriptions and bitmaps are all matched to urls by index.
 */
public class PhotoPreviewDialog {

    /**
     * Updated by setCurrentIndex and by onPageSelected, so it always follows the page the pager
     * shows.
     */
    public Integer currentIndex = 0;
    public Integer screenWidth, screenHeight;
    public List<String> urls, descriptions;
    public AlertDialog dialog;
    public List<ImageView> thumbViews;
    /**
     * One map per thumbnail with keys left, top, width and height, in window pixels. It stays null
     * unless showWithAnimation ran with thumbnails, and hideWithAnimation uses that null to choose
     * the plain fade.
     */
    public List<Map<String, Integer>> thumbBounds;

    /**
     * Keyed by page index, because pages can finish loading in any order.
     */
    public Map<Integer, Bitmap> bitmaps = new HashMap<>();
    public Activity activity;
    public View contentView, background;
    public ViewPager2 viewPager;
    public RelativeLayout previewLayout, pageLayout;
    public TextView descriptionView;
    public RelativeLayout.LayoutParams pageLayoutParams;
    public PhotoPreviewAdapter adapter;

    /**
     * Set at the start of showWithAnimation so that later bitmaps for the current page do not
     * replay the enter animation.
     */
    public Boolean initialized = Boolean.FALSE;
    /**
     * Milliseconds, shared by every animator and by the dismiss delay.
     */
    public int animDuration = 300;

    public PhotoPreviewDialog(Activity activity, List<String> urls) {
        // With no thumbnails, opening and closing are a plain fade.
        this(activity, urls, null);
    }

    public PhotoPreviewDialog(Activity activity, List<String> urls, List<ImageView> thumbViews) {
        this.activity = activity;
        this.urls = urls;
        this.thumbViews = thumbViews;
        setupDialog();
    }

    public PhotoPreviewDialog(Activity activity, String url, ImageView thumbView) {
        // A single image is wrapped in one-element lists, so index 0 pairs the URL with its
        // thumbnail.
        List<String> urls = new ArrayList<>();
        urls.add(url);
        List<ImageView> thumbViews = new ArrayList<>();
        thumbViews.add(thumbView);
        this.activity = activity;
        this.urls = urls;
        this.thumbViews = thumbViews;
        setupDialog();
    }

    public PhotoPreviewDialog setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
        // The jump is not smooth-scrolled; onPageSelected fires for the new page and sets
        // currentIndex again.
        this.viewPager.setCurrentItem(currentIndex, false);
        return this;
    }

    public PhotoPreviewDialog setDescriptions(List<String> descriptions) {
        this.descriptions = descriptions;
        return this;
    }

    public void show() {
        this.dialog.show();
    }

    private void setupDialog() {
        // Screen size is read once and becomes the target size of the enter animation and the
        // start size of the exit animation.
        screenWidth = ScreenUtil.INSTANCE.getScreenWidth(activity.getApplicationContext());
        screenHeight = ScreenUtil.INSTANCE.getScreenHeight(activity.getApplicationContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.full_screen);
        contentView = View.inflate(activity, R.layout.activity_custom_preview, null);
        builder.setView(contentView);
        dialog = builder.create();
        // Window fills the screen with a transparent background, so only the layout's own views
        // are drawn.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.getWindow().setNavigationBarColor(0xFF000000);
        // Not cancelable, so back and outside taps cannot dismiss the dialog at once; back goes
        // through onBackKey to get the exit animation.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(this::onBackKey);
        previewLayout = contentView.findViewById(R.id.preview_layout);
        // Stays invisible until showWithAnimation makes it visible.
        previewLayout.setAlpha(0f);
        pageLayout = contentView.findViewById(R.id.preview_view_page_layout);
        viewPager = contentView.findViewById(R.id.preview_view_page);
        // Swiping is enabled only when there is more than one URL.
        if (urls.size() > 1) {
            viewPager.setUserInputEnabled(true);
        } else {
            viewPager.setUserInputEnabled(false);
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
                // Keeps the caption in step with the page; descriptions must line up with urls by
                // index.
                if (descriptions != null) {
                    descriptionView.setText(descriptions.get(currentIndex));
                }
            }
        });

        // A tap on an image closes the preview, a long press is not consumed, and bitmaps feed the
        // enter animation.
        adapter = new PhotoPreviewAdapter(urls)
                .setOnItemClickListener(this::onCloseClicked)
                .setOnItemLongClickListener(PhotoPreviewDialog::onPreviewLongClick)
                .setBitmapListener(this::onBitmapLoaded);
        viewPager.setAdapter(adapter);
        descriptionView = contentView.findViewById(R.id.preview_description);
    }

    /**
     * Bitmaps are cached by page index for the scale maths. The first bitmap to arrive for the
     * current page starts the enter animation, and only once.
     */
    private void onBitmapLoaded(int index, Bitmap bitmap) {
        bitmaps.put(index, bitmap);
        if (!initialized && index == currentIndex) {
            showWithAnimation();
        }
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    private static boolean onPreviewLongClick(View view) {
        return false;
    }

    private void onCloseClicked(View view) {
        hideWithAnimation();
    }

    private boolean onBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Other keys pass through. Back key-down is consumed, and only key-up closes, so one press
        // closes once.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        if (event.getAction() != KeyEvent.ACTION_UP) return true;

        hideWithAnimation();
        return true;
    }

    private void showWithAnimation() {
        // Set before the early return, so even with null urls the enter animation is never tried
        // again.
        initialized = Boolean.TRUE;
        if (urls == null) return;
        if (descriptions == null) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setText(descriptions.get(currentIndex));
        }
        if (thumbViews != null) {
            // Bounds are captured now, in window coordinates, and reused at close; thumbnails that
            // move later are not tracked.
            thumbBounds = new ArrayList<>();
            int[] locations = new int[2];
            for (ImageView imageView : thumbViews) {
                imageView.getLocationInWindow(locations);
                Map<String, Integer> bounds = new HashMap<>();
                bounds.put("left", locations[0]);
                bounds.put("top", locations[1]);
                bounds.put("width", imageView.getWidth());
                bounds.put("height", imageView.getHeight());
                thumbBounds.add(bounds);
            }

            Map<String, Integer> bounds = thumbBounds.get(currentIndex);
            int toX = bounds.get("left");
            int toY = bounds.get("top");
            int toWidth = bounds.get("width");
            int toHeight = bounds.get("height");
            Bitmap bitmap = bitmaps.get(currentIndex);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // Makes the container visible almost at once (1 ms) so the page can start at the
            // thumbnail's position.
            previewLayout.animate().alpha(1f).setDuration(1L).start();
            // Page container is placed and sized exactly over the current thumbnail.
            pageLayout.setTranslationX(toX);
            pageLayout.setTranslationY(toY);
            pageLayoutParams = (RelativeLayout.LayoutParams) pageLayout.getLayoutParams();
            pageLayoutParams.width = toWidth;
            pageLayoutParams.height = toHeight;
            pageLayout.setLayoutParams(pageLayoutParams);
            // scale the fitted image up so that it covers the thumbnail's bounds
            float scale = 1;
            // The pager fits the bitmap inside the thumbnail box, and scale enlarges that fitted
            // image until it covers the box. Thumb 200x200 with bitmap 1000x500 takes the else
            // branch: fromHeight = 1000*200/500 = 400, scale = 200/200 + 1 = 2, so the fitted
            // 200x100 becomes 400x200 and covers the height. Thumb 200x100 with bitmap 500x1000
            // gives fromWidth = 400, scale = 300/100 + 1 = 4. The int division truncates before
            // the float step.
            if ((1f * toWidth / toHeight) >= (1f * bitmapWidth / bitmapHeight)) {
                int fromWidth = (bitmapHeight * toWidth / bitmapWidth);
                scale = 1f * (fromWidth - toHeight) / toHeight + 1;
            } else {
                int fromHeight = (bitmapWidth * toHeight / bitmapHeight);
                scale = 1f * (fromHeight - toWidth) / toWidth + 1;
            }
            // The pager starts at the covering scale.
            viewPager.setScaleY(scale);
            viewPager.setScaleX(scale);
            // Over the same duration, width and height grow to the screen while translation goes
            // to 0 and the scale goes to 1. The thumbnail-sized crop then opens into the full,
            // fitted image.
            ValueAnimator widthAnimator = ValueAnimator.ofInt(toWidth, screenWidth)
                    .setDuration(animDuration);
            widthAnimator.addUpdateListener(this::onEnterWidthChanged);
            widthAnimator.start();
            ValueAnimator heightAnimator = ValueAnimator.ofInt(toHeight, screenHeight)
                    .setDuration(animDuration);
            heightAnimator.addUpdateListener(this::onEnterHeightChanged);
            heightAnimator.start();
            pageLayout.animate()
                    .translationX(0)
                    .translationY(0)
                    .setDuration(animDuration)
                    .start();
            viewPager.animate()
                    .scaleX(1)
                    .scaleY(1)
                    .setDuration(animDuration)
                    .start();
            descriptionView.setAlpha(0);
            descriptionView.animate()
                    .alpha(1)
                    .setDuration(animDuration)
                    .start();

            // Kept in a field so hideWithAnimation can fade the same background out.
            background = contentView.findViewById(R.id.preview_bg);
            background.setAlpha(0);
            background.animate().alpha(1)
                    .setDuration(animDuration)
                    .start();
        } else {
            // Without thumbnails, the preview simply fades in.
            previewLayout.animate().alpha(1f).setDuration(animDuration).start();
        }
    }

    private void hideWithAnimation() {
        if (thumbBounds != null) {
            // Pinch zoom is reset first, so the shrink starts from an unzoomed image.
            adapter.resetScales();
            Map<String, Integer> bounds = thumbBounds.get(currentIndex);
            int toX = bounds.get("left");
            int toY = bounds.get("top");
            int toWidth = bounds.get("width");
            int toHeight = bounds.get("height");
            Bitmap bitmap = bitmaps.get(currentIndex);
            // A page whose image has not loaded yet takes the thumbnail's shape, giving scale 1.
            int bitmapWidth = bitmap != null ? bitmap.getWidth() : toWidth;
            int bitmapHeight = bitmap != null ? bitmap.getHeight() : toHeight;

            float scale = 1;
            // Same covering-scale maths as on entry, now used as the end scale, so the image
            // shrinks back to the crop it began from.
            if ((1f * toWidth / toHeight) >= (1f * bitmapWidth / bitmapHeight)) {
                int fromWidth = (bitmapHeight * toWidth / bitmapWidth);
                scale = 1f * (fromWidth - toHeight) / toHeight + 1;
            } else {
                int fromHeight = (bitmapWidth * toHeight / bitmapHeight);
                scale = 1f * (fromHeight - toWidth) / toWidth + 1;
            }

            // Mirrors the entry: size shrinks from the screen to the thumbnail and translation
            // returns to the thumbnail's position.
            ValueAnimator widthAnimator = ValueAnimator.ofInt(screenWidth, toWidth)
                    .setDuration(animDuration);
            widthAnimator.addUpdateListener(this::onExitWidthChanged);
            widthAnimator.start();
            ValueAnimator heightAnimator = ValueAnimator.ofInt(screenHeight, toHeight)
                    .setDuration(animDuration);
            heightAnimator.addUpdateListener(this::onExitHeightChanged);
            heightAnimator.start();
            pageLayout.animate()
                    .translationX(toX)
                    .translationY(toY)
                    .setDuration(animDuration)
                    .start();
            viewPager.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(animDuration)
                    .start();
            descriptionView.animate()
                    .alpha(0)
                    .setDuration(animDuration)
                    .start();

            // background is set by showWithAnimation, which always runs before thumbBounds becomes
            // non-null.
            background.animate().alpha(0)
                    .setDuration(animDuration)
                    .start();
        } else {
            // Without thumbnails, the preview simply fades out.
            previewLayout.animate().alpha(0).setDuration(animDuration).start();
        }
        // dismiss once the exit animation has finished
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, animDuration);
    }

    /**
     * Both enter listeners write one dimension into the shared pageLayoutParams and reapply it, so
     * the width and height animators can run side by side. pageLayoutParams comes from
     * showWithAnimation.
     */
    private void onEnterWidthChanged(ValueAnimator valueAnimator) {
        pageLayoutParams.width = (int) valueAnimator.getAnimatedValue();
        pageLayout.setLayoutParams(pageLayoutParams);
    }

    private void onEnterHeightChanged(ValueAnimator valueAnimator) {
        pageLayoutParams.height = (int) valueAnimator.getAnimatedValue();
        pageLayout.setLayoutParams(pageLayoutParams);
    }

    /**
     * The exit listeners use the same shared pageLayoutParams, now animating from screen size back
     * to the thumbnail.
     */
    private void onExitHeightChanged(ValueAnimator valueAnimator) {
        pageLayoutParams.height = (int) valueAnimator.getAnimatedValue();
        pageLayout.setLayoutParams(pageLayoutParams);
    }

    private void onExitWidthChanged(ValueAnimator valueAnimator) {
        pageLayoutParams.width = (int) valueAnimator.getAnimatedValue();
        pageLayout.setLayoutParams(pageLayoutParams);
    }
}

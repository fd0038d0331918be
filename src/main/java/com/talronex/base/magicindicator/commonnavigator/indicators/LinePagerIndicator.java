/*
 * Draws one rounded bar along the bottom of the view and slides it between titles as the pager
 * scrolls. The navigator hands over title positions through onPositionDataProvide. Each
 * onPageScrolled call takes the current and next PositionData and turns each into a left and right
 * edge by the chosen mode. It blends those edges by the scroll offset and stores the result in
 * rect, which onDraw then paints. Until positions arrive, scroll calls return early and rect stays
 * at zero size.
 */
package com.talronex.base.magicindicator.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator;
import com.talronex.base.magicindicator.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rounded line at the bottom of the selected title: as wide as the title (MODE_MATCH_EDGE), as
 * its content (MODE_WRAP_CONTENT) or lineWidth (MODE_EXACTLY), sliding between titles as the
 * pager scrolls.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * Mode values read by leftOf and rightOf; any other value falls to the default branch and
     * behaves like MODE_MATCH_EDGE.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The list is kept as given, not copied, so changes the navigator makes to it show on the next
     * scroll.
     */
    private List<PositionData> positions = new ArrayList<>();
    /**
     * When this list is empty, the paint keeps whatever colour it already has.
     */
    private List<Integer> colors = new ArrayList<>();
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * Starts at 0, so a new indicator spans the whole width of the title.
     */
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private int xOffset;
    private float yOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults are in pixels: with density 2 the line is 6 px high and, in MODE_EXACTLY, 20 px
        // wide. The setters take pixels as they are.
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    private float leftOf(PositionData d) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return d.contentLeft + xOffset;
            case MODE_EXACTLY:
                // Centres a line of lineWidth on the title and ignores xOffset: a title at left
                // 100 and width 80 with lineWidth 30 gives 100 + 25 = 125.
                return d.left + (d.width() - lineWidth) / 2;
            default:
                return d.left + xOffset;
        }
    }

    private float rightOf(PositionData d) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return d.contentRight - xOffset;
            case MODE_EXACTLY:
                // The same centring for the right edge: 100 + (80 + 30) / 2 = 155.
                return d.left + (d.width() + lineWidth) / 2;
            default:
                return d.right - xOffset;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        // Clamping keeps both indices in range; on the last title, next equals current, so the bar
        // stays still.
        PositionData current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        // The colour follows the current position only, cycling through the list: position 3 with
        // two colours uses colors.get(1).
        if (!colors.isEmpty()) paint.setColor(colors.get(Math.abs(position) % colors.size()));
        float l0 = leftOf(current), r0 = rightOf(current), l1 = leftOf(next), r1 = rightOf(next);
        // Separate interpolators move each edge at its own rate, so the bar can stretch and shrink
        // mid-scroll. With linear ones, left edges 125 and 225 at offset 0.5 give 175.
        rect.left = l0 + (l1 - l0) * startInterpolator.getInterpolation(positionOffset);
        rect.right = r0 + (r1 - r0) * endInterpolator.getInterpolation(positionOffset);
        // Measured up from the view's bottom: yOffset lifts the bar and lineHeight sets its
        // thickness.
        rect.top = getHeight() - lineHeight - yOffset;
        rect.bottom = getHeight() - yOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public int getXOffset() {
        return xOffset;
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    /**
     * A null argument falls back to a linear interpolator, so onPageScrolled never gets a null.
     */
    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    /**
     * A null argument falls back to a linear interpolator, as for the start edge.
     */
    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    /**
     * Callers can change the paint directly, but onPageScrolled overwrites its colour whenever
     * colors is not empty.
     */
    public Paint getPaint() {
        return paint;
    }
}

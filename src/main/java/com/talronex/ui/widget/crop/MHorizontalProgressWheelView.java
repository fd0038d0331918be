/*
 * Turns sideways finger movement into a running distance and redraws a row of ticks shifted by it,
 * so the ticks seem to slide under a fixed middle line. Drags and scrollByAngle share
 * totalDistance, but only drags reach the listener. The listener gets onScrollStart on down,
 * onScroll on each move that changes x, and onScrollEnd on up or cancel.
 */
package com.talronex.ui.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The photo editor's rotation wheel: a row of ticks that is dragged sideways. Each drag step is
 * reported as a distance and as the angle it turns the picture by (42 px a degree).
 */
public class MHorizontalProgressWheelView extends View {
    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(float delta, float totalDistance, float deltaAngle);

        void onScrollEnd();
    }

    private static final float PX_PER_DEGREE = 42f;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScrollingListener listener;
    /**
     * X of the last move that changed position, so each delta is measured from the previous
     * reported step, not from the touch-down.
     */
    private float lastX;
    private float totalDistance;

    public MHorizontalProgressWheelView(Context context) {
        this(context, null);
    }

    public MHorizontalProgressWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickPaint.setColor(Color.parseColor("#B0B0B0"));
        tickPaint.setStrokeWidth(density);
        middlePaint.setColor(Color.WHITE);
        middlePaint.setStrokeWidth(density * 2);
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.listener = listener;
    }

    public void setMiddleLineColor(int color) {
        middlePaint.setColor(color);
        invalidate();
    }

    /** Turns the wheel by an angle set elsewhere (such as the rotate buttons), telling no one. */
    public void scrollByAngle(float angle) {
        totalDistance += angle * PX_PER_DEGREE;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (listener != null) {
                    listener.onScrollStart();
                }
                // Returning true on down is what makes the view receive the move and up events of
                // the same gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = event.getX() - lastX;
                if (delta != 0) {
                    lastX = event.getX();
                    // The sign is reversed: a finger moving right by 10 px lowers totalDistance by
                    // 10 and reports -10 px and about -0.24 degrees (-10 / 42).
                    totalDistance -= delta;
                    invalidate();
                    if (listener != null) {
                        listener.onScroll(-delta, totalDistance, -delta / PX_PER_DEGREE);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onScrollEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float spacing = getResources().getDisplayMetrics().density * 8;
        float height = getHeight();
        // Java's float % keeps the dividend's sign. With spacing 16 px, totalDistance 20 gives
        // offset -4 (first tick just off the left edge), and totalDistance -20 gives offset 4.
        // Either way the ticks repeat every spacing.
        float offset = -(totalDistance % spacing);
        for (float x = offset; x < getWidth(); x += spacing) {
            canvas.drawLine(x, height / 4, x, height * 3 / 4, tickPaint);
        }
        // Drawn after the ticks so the middle line sits on top of them.
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, height, middlePaint);
    }
}

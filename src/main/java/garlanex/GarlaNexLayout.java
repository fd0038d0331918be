package garlanex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is its content and whose second child, if any, is a menu on its right:
 * dragging the row left slides the menu in (open once dragged past half of it), dragging it back
 * or tapping the content while open closes it.
 */
public class GarlaNexLayout extends ViewGroup {
    private final int touchSlop;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;
    private State state = State.CLOSE;

    public GarlaNexLayout(Context context) {
        this(context, null);
    }

    public GarlaNexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        if (getChildCount() > 1) {
            getChildAt(1).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        if (getChildCount() > 1) getChildAt(1).layout(width, 0, width + menuWidth(), b - t);
    }

    /** Which side is open: RIGHTOPEN while the menu shows, else CLOSE. */
    public State getState() {
        return state;
    }

    private void settle(boolean open) {
        state = open ? State.RIGHTOPEN : State.CLOSE;
        scrollTo(open ? menuWidth() : 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downScroll = getScrollX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY);
                if (dragging) getParent().requestDisallowInterceptTouchEvent(true);
                return dragging;
            case MotionEvent.ACTION_UP:
                // A tap on the content while the menu is open closes it.
                if (state == State.RIGHTOPEN && event.getX() < getWidth() - menuWidth()) {
                    settle(false);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = (int) (downScroll - (event.getX() - downX));
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(getScrollX() > menuWidth() / 2);
                return true;
            default:
                return true;
        }
    }
}

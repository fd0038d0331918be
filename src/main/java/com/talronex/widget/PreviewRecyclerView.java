/*
 * A RecyclerView that stops intercepting touches once a second pointer goes down, leaving
 * multi-finger gestures to its child views. The flag, set in dispatchTouchEvent and
 * onInterceptTouchEvent, records whether more than one pointer has touched during the current
 * gesture.
 */
package com.talronex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PreviewRecyclerView extends RecyclerView {
    /**
     * True from the first extra pointer until the gesture's final up or cancel; lifting only the
     * second finger does not reset it.
     */
    private boolean multiTouch;

    public PreviewRecyclerView(@NonNull Context ctx) {
        super(ctx);
    }

    public PreviewRecyclerView(@NonNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);
    }

    public PreviewRecyclerView(@NonNull Context ctx, @Nullable AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        int actionMasked = event.getActionMasked();

        // Only the gesture ending clears the flag.
        if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            multiTouch = true;
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            multiTouch = false;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        boolean pointEnable = false;

        int actionMasked = event.getActionMasked();

        // Repeats the tracking from dispatchTouchEvent because this method runs inside that
        // dispatch for the same event; ACTION_CANCEL is cleared only there.
        if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            multiTouch = true;
        } else if (actionMasked == MotionEvent.ACTION_UP) {
            multiTouch = false;
        }

        // While a second pointer is down, leave the gesture to the children.
        if (!multiTouch) {
            pointEnable = super.onInterceptTouchEvent(event);
        }

        // Returning false lets the events keep going to the child under the fingers.
        return pointEnable;
    }
}

/*
 * Caps the layout's measured height at an optional pixel limit taken from the max_height_style XML
 * attribute. When the limit is zero, or is not below the height the parent offers, measuring goes
 * ahead unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public class MaxHeightFrameLayout extends FrameLayout {
    /**
     * Height cap in pixels, where 0 turns the cap off. The one-argument constructor skips init, so
     * a view built only from code keeps 0 until this field is set.
     */
    public int maxHeightPx;

    public MaxHeightFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.max_height_style);
        //获取自定义属性和默认值
        maxHeightPx = typedArray.getDimensionPixelSize(R.styleable.max_height_style_maxHeight, 0);
        // Recycling hands the TypedArray back to the shared pool, so it must not be read after
        // this call.
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Example: if the parent offers 800px and the cap is 300px, the spec becomes AT_MOST 300.
        // If the parent offers 300px or less, including a size of 0, the original spec is kept.
        if (maxHeightPx > 0 && maxHeightPx < heightSize) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeightPx, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A stand-in for AAChartCore's chart view (AAChartCore is not served by Maven Central). The card
 * detail's layouts place it; no code of the app draws a chart on it, so it is a plain view.
 */
public class AAChartView extends View {
    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A stand-in for the map SDK's MapView, which needs its native map engine (not loadable here):
 * map rendering is not rebuilt. The view keeps the map's state (camera, markers, the user's
 * location) through {@link LocalTencentMap} and draws the markers and the user's location as dots
 * on a plain background.
 */
public class MapView extends FrameLayout {
    private LocalTencentMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#EAE6DF"));
    }

    public TencentMap getMap() {
        if (map == null) {
            map = new LocalTencentMap(this);
        }
        return map.getMap();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        float radius = getResources().getDisplayMetrics().density * 6;
        paint.setColor(Color.parseColor("#E54545"));
        for (Point point : map.markerPoints()) {
            canvas.drawCircle(point.x, point.y, radius, paint);
        }
        Point me = map.myLocationPoint();
        if (me != null) {
            paint.setColor(Color.parseColor("#1C66E5"));
            canvas.drawCircle(me.x, me.y, radius, paint);
        }
    }
}

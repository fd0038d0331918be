package com.tencent.map.geolocation;

/**
 * A stand-in for the location SDK's TencentLocationRequest, whose served bytecode the JVM can't
 * verify: how often a location is asked for, and whether GPS may give it. The stand-in manager
 * looks up no address and no direction, so the level and the direction asked for change nothing.
 */
public final class TencentLocationRequest {
    public static final int REQUEST_LEVEL_GEO = 0;

    private long interval = 10000L;
    private boolean allowGPS = true;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        return this;
    }
}

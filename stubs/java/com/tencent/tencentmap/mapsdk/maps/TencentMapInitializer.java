package com.tencent.tencentmap.mapsdk.maps;

/**
 * A stand-in for the map SDK's TencentMapInitializer, which the served 4.3.9.9 SDK lacks: where
 * the app records that the user agreed to the map's privacy terms.
 */
public final class TencentMapInitializer {
    private TencentMapInitializer() {
    }

    /** The stand-in's map has no terms of its own to hold back on, so nothing waits for the agreement. */
    public static void setAgreePrivacy(boolean agree) {
    }
}

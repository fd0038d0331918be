package com.tencent.tencentmap.mapsdk.maps;

/**
 * A stand-in for the map SDK's TencentMapInitializer, which the served 4.3.9.9 SDK lacks: where
 * the app records that the user agreed to the map's privacy terms.
 */
public final class TencentMapInitializer {
    private static boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }
}

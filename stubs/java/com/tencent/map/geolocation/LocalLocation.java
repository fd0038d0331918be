package com.tencent.map.geolocation;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * A TencentLocation made from an Android location, for the stand-in TencentLocationManager: the
 * position, accuracy, bearing and time, without Tencent's address and POI lookup.
 */
final class LocalLocation implements TencentLocation {
    private final Location location;

    LocalLocation(Location location) {
        this.location = location;
    }

    @Override public String getProvider() { return location.getProvider(); }
    @Override public double getLatitude() { return location.getLatitude(); }
    @Override public double getLongitude() { return location.getLongitude(); }
    @Override public double getAltitude() { return location.getAltitude(); }
    @Override public float getAccuracy() { return location.getAccuracy(); }
    @Override public String getName() { return null; }
    @Override public String getAddress() { return null; }
    @Override public String getNation() { return null; }
    @Override public String getProvince() { return null; }
    @Override public String getCity() { return null; }
    @Override public String getDistrict() { return null; }
    @Override public String getTown() { return null; }
    @Override public String getVillage() { return null; }
    @Override public String getStreet() { return null; }
    @Override public String getStreetNo() { return null; }
    @Override public Integer getAreaStat() { return null; }
    @Override public List<TencentPoi> getPoiList() { return Collections.emptyList(); }
    @Override public float getBearing() { return location.getBearing(); }
    @Override public float getSpeed() { return location.getSpeed(); }
    @Override public long getTime() { return location.getTime(); }
    @Override public long getElapsedRealtime() { return location.getElapsedRealtimeNanos() / 1000000L; }
    @Override public int getGPSRssi() { return 0; }
    @Override public String getIndoorBuildingId() { return null; }
    @Override public String getIndoorBuildingFloor() { return null; }
    @Override public int getIndoorLocationType() { return 0; }
    @Override public double getDirection() { return location.hasBearing() ? location.getBearing() : Double.NaN; }
    @Override public String getCityCode() { return null; }
    @Override public String getCityPhoneCode() { return null; }
    /**
     * Fixes are reported as WGS84, Android's raw coordinates, whereas Tencent's location SDK gives
     * GCJ-02 coordinates by default.
     */
    @Override public int getCoordinateType() { return TencentLocationManager.COORDINATE_TYPE_WGS84; }
    @Override public int isMockGps() { return location.isMock() ? 1 : 0; }
    @Override public Bundle getExtra() { return location.getExtras(); }
}

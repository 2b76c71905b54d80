/*
 * Plain holder for a coordinate pair and a provider string that is filled in when the object is
 * constructed.
 */
package com.kwad.sdk.commercial.location;

import com.OOoO.ooO.oo.oO;

/**
 * 位置信息类
 */
public class LocationInfo {

    public double latitude;

    public double longitude;

    public String provider = oO.oO0Ooo(new byte[]{}, 165);
}

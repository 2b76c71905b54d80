/*
 * Singleton front for device identifiers that forwards each getter to a static DeviceInfoHolder
 * set through setSource. Until a holder is set, every getter returns the same fallback: a JSON
 * string built by buildInfoJson from false, an empty value and type 2. The source is a static
 * field, so setSource changes what the single instance from getInstance returns for every caller.
 */
package com.kwad.sdk.deviceinfo;

import java.util.HashMap;
import java.util.Map;

import app.runtime.strings.codec.impl.StringResolver;

import org.json.JSONObject;

public class DeviceInfoProvider implements DeviceInfoSource {
    /**
     * Not volatile. Each getter copies it into a local first, so the null check and the call use
     * the same reference even if setSource runs in between.
     */
    private static DeviceInfoHolder source;
    private static volatile DeviceInfoProvider instance = null;

    private DeviceInfoProvider() {

    }

    public static DeviceInfoProvider getInstance() {
        // The outer lock already serializes all callers, so the inner check and lock always see
        // the same state as the outer one, and every call pays for one lock.
        synchronized (DeviceInfoProvider.class) {
            if (instance == null) {             //判断是否需要初始化
                synchronized (DeviceInfoProvider.class) {
                    if (instance == null) {
                        instance = new DeviceInfoProvider();
                    }
                }
            }
            return instance;
        }
    }

    private static String getDefaultValue() {
        return buildInfoJson(false, "", 2);
    }

    public static void setSource(DeviceInfoHolder deviceInfoHolder) {
        source = deviceInfoHolder;
    }

    @Override
    public final String getImei() {
        DeviceInfoSource deviceInfoSource = source;
        if (deviceInfoSource != null) {
            return deviceInfoSource.getImei();
        }
        return getDefaultValue();
    }

    @Override
    public final String getAndroidId() {
        DeviceInfoSource deviceInfoSource = source;
        if (deviceInfoSource != null) {
            return deviceInfoSource.getAndroidId();
        }
        return getDefaultValue();
    }

    @Override
    public final String getMacAddress() {
        DeviceInfoSource deviceInfoSource = source;
        if (deviceInfoSource != null) {
            return deviceInfoSource.getMacAddress();
        }
        return getDefaultValue();
    }

    @Override
    public final String getIccId() {
        DeviceInfoSource deviceInfoSource = source;
        if (deviceInfoSource != null) {
            return deviceInfoSource.getIccId();
        }
        return getDefaultValue();
    }

    @Override
    public final String getOaid() {
        DeviceInfoSource deviceInfoSource = source;
        if (deviceInfoSource != null) {
            return deviceInfoSource.getOaid();
        }
        return getDefaultValue();
    }

    /**
     * Stores state and type as strings and value as given, under three keys. For example, false,
     * "" and 2 yield three entries whose values are "false", "" and "2".
     */
    public static String buildInfoJson(boolean state, Object value, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put(StringResolver.resolve(new byte[]{}, 55), String.valueOf(state));
        map.put(StringResolver.resolve(new byte[]{}, 20), value);
        map.put(StringResolver.resolve(new byte[]{}, 124), String.valueOf(type));
        JSONObject jSONObject = new JSONObject(map);
        return jSONObject.toString();
    }
}

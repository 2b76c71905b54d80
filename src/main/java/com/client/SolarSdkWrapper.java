/*
 * Analytics provider in which every method is native. Init, three shapes of event, two pay
 * overloads and the activity lifecycle hooks override AnalyticsProvider. Private natives cover SDK
 * start-up with attribution, JSON parsing and reporting. The init, attribution, pair and name
 * callbacks and ReportTask each hold an instance, so their native code can return to it. The only
 * Java logic is field setup and the static TAG.
 */
package com.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.util.I6573;

import com.common.util.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.AnalyticsProvider;
import app.core.service.module.registry.events.LinkEvents;

import org.json.JSONObject;

public class SolarSdkWrapper extends AnalyticsProvider {
    /**
     * Final, and assigned only in the static block from a byte array decoded after native class
     * setup.
     */
    public final static String TAG;
    /**
     * Starts false; no Java code here sets it, but it is public, so native code or other classes
     * may.
     */
    public boolean isSolarInitSuccess = false;
    /**
     * Created empty for each instance; because it is private, only this class's native methods can
     * use it.
     */
    private List<String> eventQueue = new ArrayList<>();
    /**
     * Static, so one listener is shared by all instances; it is set through
     * setSolarAttributionResultListener.
     */
    private static LinkEvents mSolarAttributionResultListener;

    static {
        I6573.classes4Init0(371);
        TAG = StringDecoder.decodeString(
                new byte[]{116, 6, 101, 11, 104, 123, 26, -34, -110, -97, -33}, 88);
    }

    public static native void setSolarAttributionResultListener(LinkEvents linkEvents);

    private native void trackSoarEngine(String str);

    private native void oppoStoreAccountIdHandle(String str, String str2);

    private native void setBuyChannel(String str, String str2);

    private native boolean isAllNumStr(String str);

    private native void reportkafka(String str);

    private static native String getDeviceBrand();

    private native void reportTj(String str);

    private native void parseJson(JSONObject jSONObject);

    private native void reportAttributionInfo(JSONObject jSONObject);

    @Override
    public native void event(Context context, String str, String str2);

    @Override
    public native void event(Context context, String str, HashMap<String, String> hashMap);

    @Override
    public native void event(Context context, String str);

    @Override
    public native boolean init(Context context);

    @Override
    public native void pay(double d, double d2, int i);

    @Override
    public native void pay(double d, String str, int i, double d2, int i2);

    private native void initSDKAndAttribution(Context context, String str);

    @Override
    public native void onCreate(Activity activity);

    @Override
    public native void onResume(Activity activity);

    @Override
    public native void onPause(Activity activity);

    @Override
    public native void onDestroy(Activity activity);

    @Override
    public native void onActivityResult(Activity activity, int i, int i2, Intent intent);
}

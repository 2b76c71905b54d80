/*
 * Adapter of AnalyticsProvider whose init, event, pay and Activity lifecycle overrides are all
 * native, so the host calls it like any provider. Instance state is a TAG string, decoded when
 * each object is built, and launched and inited flags that start false. A private native initSDK
 * sits beside them.
 */
package com.selrito;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.util.I6573;

import com.shared.text.codec.StringDecoder;

import java.util.HashMap;

import app.analytics.AnalyticsProvider;

public class AnalyticsTracker extends AnalyticsProvider {

    /**
     * Field initializer, so decoding runs once per instance at construction, not once per class.
     */
    private String TAG = StringDecoder.decodeString(new byte[]{}, 186);
    private boolean launched = false;
    private boolean inited = false;

    static {
        I6573.classes4Init0(268);
    }

    @Override
    public native boolean init(Context context);

    @Override
    public native void event(Context context, String eventName);

    /**
     * The three event overloads differ only in the extra data: none, a string map, or one string.
     */
    @Override
    public native void event(Context context, String eventName, HashMap<String, String> extra);

    @Override
    public native void event(Context context, String eventName, String extra);

    @Override
    public native void pay(double amountInCents, String unicode, int errorCode, double currencyCode, int pid);

    @Override
    public native void pay(double amountInCents, double unicode, int currencyCode);

    @Override
    public native void onCreate(Activity context);

    @Override
    public native void onResume(Activity context);

    @Override
    public native void onPause(Activity context);

    @Override
    public native void onDestroy(Activity context);

    /**
     * Receives the raw activity result values and Intent unchanged from the host Activity.
     */
    @Override
    public native void onActivityResult(Activity activity, int sid, int accountType, Intent callback);

    private native void initSDK();
}

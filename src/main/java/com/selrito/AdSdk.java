/*
 * Static facade for an ad SDK whose methods are mostly native, taking strings, key/value pairs,
 * ints, HashMaps or a Context. Process-wide state lives in private static fields: a
 * ChannelCallback list, three single listeners (error, response, event), the initialized and debug
 * flags, and the current channel string. Only isDebug, getChannel, setChannel and
 * getResponseListener are plain Java, reading or writing those fields directly. The native methods
 * ooooo000, oOOoo0OO, o0o0OO0 and ooOo0000 each take one of the four listener types. Native
 * methods are bound by name and parameter types, so their signatures must not change.
 */
package com.selrito;

import android.content.Context;
import android.support.util.I6573;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdSdk {

    /**
     * Final, so the list object itself never changes; only its contents can.
     */
    private static final ArrayList<ChannelCallback> listeners;
    private static ErrorListener errorListener;
    private static boolean initialized;
    private static boolean debug;
    /**
     * Holds the current channel; setChannel writes it without validation and getChannel returns
     * it.
     */
    private static String channel;
    private static ResponseListener responseListener;
    private static EventListener2 eventListener;

    static {
        I6573.classes4Init0(251);
        // Every field is set explicitly after the I6573 call. Right after class initialization
        // there are no listeners, initialized and debug are false, and the channel is an empty
        // string.
        listeners = new ArrayList<>();
        errorListener = null;
        initialized = false;
        debug = false;
        channel = "";
        responseListener = null;
        eventListener = null;
    }

    /**
     * Private constructor; all members are static and shared across the process.
     */
    private AdSdk() {
    }

    public static native void ATBvvNNcAjhOFHiTuzwo(String key, String value);

    public static native void AVnDnsJv();

    public static native void AYkbvi(String value);

    public static native void BCfwTHswsxARJkOp(int width, int height);

    public static native boolean BHep();

    public static native String CuLwItaCQi(String value);

    public static native void DYWViF(String value);

    public static native void DsZvMxhpqMpSw();

    public static native void ENJqlnEOtkropSeTj();

    public static native String EwFdjgC(String value);

    public static native String HRgpNKzbBJtGMxUYeWcv();

    public static native String HnTNCygFRBfzkV();

    public static native String JSxakDx();

    public static native void LMhUTJE();

    public static native String LOuukqb(String outputDir, String path);

    public static native void Lxxa();

    public static native void MVVYGa(Context context);

    /**
     * Thirteen ints and strings are passed by position, so the order must match the native side
     * exactly.
     */
    public static native void NilragBmPVacN(int channel, String channelInfo, String priority, String clickId, String priority2, int error, int channelType, int non_error_extra, int channelError, String priorityInfo, String priorityInfo2, String shortPriority, String innerError);

    /**
     * Returns the static flag, false from class initialization; no Java code in this class writes
     * it.
     */
    public static boolean isDebug() {
        return debug;
    }

    public static native String OOBNNVdvoGsKawG(String value);

    public static native void PUyQsiKtuCm();

    public static native void PWeIPcScOgY(String eventKey, String eventName, String eventValue, String sourceChannel, String source, int sourceKey);

    public static native void PoMtALuFOWYOZTDPwJy();

    public static native void PvLsge();

    public static native void QtARbNMxXHqB();

    public static native String SQllvXYYjbXWt(String value);

    public static native void UFFVDa(int platformID, String key, int width, int height, int textColor, String fontSize, String text, String priority);

    public static native void UmbUHHmTOwqiPnCfMs(String key, String value);

    public static native void VJANuW(int platformID, String platformOrderID, String orderID);

    public static native void VeaOS(String value);

    public static native void VyhgpNDdwpCyHflmCEPo();

    public static native void XvPaMkK(String key, String value);

    public static native void XzcBmQfmFcl();

    public static native void YDUNeDHxZDFFgsk(String key, String value);

    public static native void ZJIkgYANcDo();

    public static native void ZKCU(HashMap<String, String> data);

    public static native void aGEYHWIUVEvE(String protocol, int priority);

    public static native void aeoLiTehGoDKImr(boolean enabled);

    public static native void arIinuZfsUPyqrCY(String event, String priority, int level);

    public static native void bQlX();

    public static native void biTz(int value);

    public static native void cpPIBW();

    public static native void dMcHadbzAR(String value);

    public static native void eHAYFZXMqptukzGyY(String value);

    public static native void edNIhMoqo(String key, String value);

    public static native String eldtvZgKoEtHECYfhR(String text, int value);

    public static native void eoNEN(int value);

    public static native String gIATEH(String value);

    /**
     * AdSdk keeps no Context field in Java, so the returned Context comes wholly from native code.
     */
    public static native Context getContext();

    public static native String haYHVkF(String text, int value);

    public static native String hslQbgBTVKdpG();

    public static native void kOMjPAzaqvqvtcrx(String value);

    public static native String lFbcSu(String value);

    public static native void lRjCz(String param, String param2, String param3, String param4);

    public static native void laoqCS(String key, String value);

    public static native void mDDWpdAG();

    public static native void mMffeVlTBMYjHtJyv(String value);

    public static native void nBnpzr(String value);

    public static native String nCSfWkaWX();

    public static native void o0o0OO0(EventListener2 listener);

    public static native void oO0OO(boolean enabled);

    /**
     * Returns an empty string until setChannel or native code changes it. Because setChannel
     * accepts null, a null stored there comes back here.
     */
    public static String getChannel() {
        return channel;
    }

    public static native void oOOoo0OO(ResponseListener listener);

    /**
     * Returns the single stored listener, null from class initialization, so callers must check
     * before calling onResponse.
     */
    public static ResponseListener getResponseListener() {
        return responseListener;
    }

    public static native void ooOo0000(ChannelCallback channelCallback);

    /**
     * The parameter shadows the field, hence the AdSdk qualifier. The argument is returned
     * unchanged, so setChannel("x") both stores and yields "x".
     */
    public static String setChannel(String channel) {
        AdSdk.channel = channel;
        return channel;
    }

    public static native void ooooo000(ErrorListener listener);

    public static native void ovkqZKk();

    public static native String pAgFlwlvVdISk(String value);

    public static native void pmjAWqDhg(boolean enabled);

    public static native void prlXPRn();

    public static native void qqfGSQ(String value);

    public static native void tJQhPP(String key, String value);

    public static native void uaVbqm(int value);

    public static native void uczDPQGhqGHgpwINaTI();

    public static native void wrYrwpbBrTaxyxcQZD(String value);

    public static native String xbmhJsezxJ();

    public static native void ynfGBNyjcRDOSLzmOZd();

    public static native void zBYEQy();

    public static native void zgdkvp(HashMap<String, String> data);

    public static native void zusHNiRMyrCzqtOhbVIT(String value);

    /**
     * The four nested interfaces each have one method, so each can be supplied as a lambda.
     */
    public interface EventListener2 {
        void onEvent(String eventType, int channelId, String message);
    }

    public interface ResponseListener {
        void onResponse(String path);
    }

    public interface ErrorListener {
        void onError(int id, String extra, String message);
    }

    public interface ChannelCallback {
        void onResult(String channel, int code);
    }
}

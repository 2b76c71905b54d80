/*
 * Static bridge between Java and native code for a game SDK. Two public dispatch methods forward
 * DownloadSettings and PayHandler events unchanged to private native handlers. Many public static
 * native methods take maps, strings and ints, or return flags and counts. Shared static state is a
 * LoginCallback list created empty at class load and a single OrderCallback. The JVM binds each
 * native method by class, name and parameter types, so renaming one or changing its parameters
 * breaks that binding.
 */
package com.core;

import android.support.util.I6573;

import com.download.settings.model.DownloadSettings;
import com.sdk.game.core.GameSdk;
import com.pay.handler.core.PayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeBridge {

    /**
     * Public and never assigned in Java, so it stays null until a caller or native code sets it.
     */
    public static GameSdk.OrderCallback orderCallback;
    public static List<GameSdk.LoginCallback> callbacks;

    static {
        I6573.classes4Init0(52);
        // Built after the I6573 call and starts empty; ArrayList keeps insertion order and allows
        // duplicates, so adding one listener twice leaves two entries.
        callbacks = new ArrayList<GameSdk.LoginCallback>();
    }

    /**
     * Adds no checks of its own, so a null event reaches the native handler as is.
     */
    public static void dispatchEvent(DownloadSettings evt) {
        oO0OO(evt);
    }

    /**
     * Same forwarding pattern as dispatchEvent, for PayHandler values.
     */
    public static void dispatchConfig(PayHandler evt) {
        O000(evt);
    }

    private static native void oO0OO(DownloadSettings evt);

    private static native void O000(PayHandler evt);

    public static native void CLdTflhPD(HashMap<String, String> map);

    public static native void FBNXduIiATMqvMceAbu();

    public static native void JCaKTHXeCPmY(HashMap<String, String> map);

    public static native void JYjjeIAWp(String appId, int fontWeight, int sampleKey, String flags, String methods);

    public static native int LNjzBwMXjBKwD();

    public static native void PAVPCXHHhyIf(String value);

    public static native boolean QQnieFkmnfqy();

    public static native int TdIyrRwkjbXEU();

    public static native void ThcAGg(String value);

    public static native void VGzGfXxFSMdlQTK();

    public static native void XofFfvqYSyUhosQjkq();

    public static native int YfOlEmodIxq();

    public static native void ahLpxljSL();

    public static native void ebgywKUnSrMdBLC(String value);

    public static native void ecrZAUrsNhkZA(HashMap<String, String> map);

    public static native void flEfjgrMkAShiv();

    public static native void gmbK(int value);

    public static native void hRUJdvO();

    public static native void jlNcuXebIDSzsBT(int popupMessageKey, String event);

    public static native boolean jnazWlILSWGqkoLH(String name);

    public static native void nnqrVoGlOrlCtsq(int value);

    public static native void oo0ooOoo(GameSdk.LoginCallback listener);

    public static native void ooooo000(GameSdk.OrderCallback sdkSettings);

    public static native void pOGpdT(String value);

    public static native boolean pTvHJdQKiHVOcY();

    /**
     * Nine arguments are passed by position, so their order and types must match the native side
     * exactly.
     */
    public static native void sxwHAFytLXys(String gameName, String appId, int fontWeight, String userKey, String flags, String feedback, int sampleKey, int requestTimeoutMs, String minHeight);

    public static native void tMAcKzmnmnKYejCuYq(int value);

    public static native void uUUrScNNqBaRgsqTKwdv();

    public static native void wlJs(boolean isDebug);

    public static native boolean ztrBnt();
}

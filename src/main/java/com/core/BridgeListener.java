/*
 * Implements GameSdk.LoginCallback with both callbacks declared native, so each DownloadSettings
 * or PayHandler passed in is handled by native code.
 */
package com.core;

import android.support.util.I6573;

import com.download.settings.model.DownloadSettings;
import com.sdk.game.core.GameSdk;
import com.pay.handler.core.PayHandler;

public class BridgeListener implements GameSdk.LoginCallback {

    static {
        I6573.classes4Init0(234);
    }

    @Override
    public native void oO0Ooo(DownloadSettings badge);

    @Override
    public native void ooOo0oo0(PayHandler payHandler);

}

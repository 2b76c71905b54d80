/*
 * An Activity that also implements IInApp and leaves its onCreate, onResume and onDestroy
 * lifecycle callbacks to native code.
 */
package com.core;

import android.app.Activity;
import android.os.Bundle;
import android.support.util.I6573;

import com.qq.e.base.IInApp;

public class HostActivity extends Activity implements IInApp {

    /**
     * Starts true before any lifecycle callback runs; no Java code in this class changes it
     * afterwards.
     */
    private boolean resumed = true;

    static {
        I6573.classes3Init0(953);
    }

    private native void oO0Ooo(Activity activity);

    @Override
    public native void onCreate(Bundle bundle);

    @Override
    public native void onResume();

    @Override
    public native void onDestroy();
}

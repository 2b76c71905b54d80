/*
 * Native overrides give the pending-intent base class a string and an int once static setup runs.
 */
package com.client;

import android.support.util.I6573;

import app.binding.base.intent.PendingIntentProvider;

public final class ActionPendingIntentProvider extends PendingIntentProvider {
    static {
        I6573.classes4Init0(348);
    }

    @Override
    public native String O000();

    @Override
    public native int oO0OO();
}

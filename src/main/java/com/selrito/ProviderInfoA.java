/*
 * A final PendingIntentProvider whose String and int overrides are native; in Java it differs from
 * ProviderInfoB only in the number passed to I6573.
 */
package com.selrito;

import android.support.util.I6573;

import app.binding.base.intent.PendingIntentProvider;

public final class ProviderInfoA extends PendingIntentProvider {

    static {
        I6573.classes4Init0(349);
    }

    @Override
    public native String O000();

    @Override
    public native int oO0OO();
}

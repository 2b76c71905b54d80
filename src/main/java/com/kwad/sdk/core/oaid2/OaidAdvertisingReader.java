/*
 * Collects an identifier string and a tracking-limited flag from two asynchronous binder callbacks
 * into a shared OaidInfo, and lets a caller block on a latch of count two until both have
 * reported. Each callback writes its field only when its result code is 0 and a caller has already
 * assigned oaidInfo, then counts the latch down. A callback whose read throws returns without
 * counting down, so a waiting caller then depends on its own timeout. The static
 * isAdvertisingIdAvailable probe reports whether any service answers a fixed intent in a fixed
 * package.
 */
package com.kwad.sdk.core.oaid2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.kwad.sdk.core.oaid.aidl.callback.IResultListenerProxy;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import static com.guard.strings.codec.StringDecoder.decodeString;

public final class OaidAdvertisingReader {
    public Context mContext;

    public final OaidCallback oaidCallback = new OaidCallback();
    public final TrackingCallback trackingCallback = new TrackingCallback();

    /**
     * The count of two matches the two callbacks, one count-down each, so await returns early only
     * after both have reported.
     */
    public final CountDownLatch latch = new CountDownLatch(2);
    /**
     * Stays null until a caller assigns it; while it is null both callbacks skip their writes but
     * still release the latch.
     */
    public OaidInfo oaidInfo;

    public final class TrackingCallback extends IResultListenerProxy {

        @Override
        public final void onResult(int code, Bundle result) {
            new StringBuilder(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 101)).append(code).append(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 253)).append(result);

            // A non-zero code skips the read but still reaches signalLatch below, so a waiter is
            // not held up by a failed result.
            if (code == 0) {
                try {
                    if (oaidInfo != null) {
                        oaidInfo.trackingLimited = result.getBoolean(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 119));
                        new StringBuilder(decodeString(new byte[]{}, 123)).append(oaidInfo.trackingLimited);
                    }
                } catch (Throwable e) {
                    new StringBuilder(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 61)).append(e.getMessage());
                    return;
                }
            }

            signalLatch(OaidAdvertisingReader.this);
        }
    }

    /**
     * Static and handed the outer instance, so both inner callbacks share one count-down path; any
     * exception from the latch is swallowed.
     */
    public static void signalLatch(OaidAdvertisingReader oaidInfo) {
        try {
            CountDownLatch latch = oaidInfo.latch;
            latch.countDown();
        } catch (Exception e) {
            new StringBuilder(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 22)).append(e.getMessage());
        }
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent advertisingProviderIntent = new Intent(decodeString(new byte[]{}, 71));
            advertisingProviderIntent.setPackage(decodeString(new byte[]{}, 12));

            // Flag 0 requests no extra match filtering; a null or empty list means no matching
            // service, giving false, as does any exception.
            List<ResolveInfo> providerInfo = packageManager.queryIntentServices(advertisingProviderIntent, 0);
            return providerInfo != null && !providerInfo.isEmpty();
        } catch (Exception ignored) {
        }
        return false;
    }

    public final class OaidCallback extends IResultListenerProxy {

        @Override
        public final void onResult(int code, Bundle result) {
            new StringBuilder(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 17)).append(code).append(decodeString(new byte[]{}, 88)).append(result);

            if (code == 0) {
                try {
                    if (oaidInfo != null) {
                        oaidInfo.oaid = result.getString(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 65));
                    }
                } catch (Throwable e) {
                    new StringBuilder(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 230)).append(e.getMessage());
                    return;
                }
            }
            signalLatch(OaidAdvertisingReader.this);
        }
    }

    /**
     * Mutable holder filled field by field by the callbacks; unreported fields keep their
     * defaults, null and false.
     */
    public static final class OaidInfo {
        public String oaid;
        public boolean trackingLimited;
    }

    public OaidAdvertisingReader() {
    }
}

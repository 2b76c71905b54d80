/*
 * Base class for ad loaders: it checks a request, gets a factory on a background executor, builds
 * the ad on the main thread and reports success or a numeric error code through subclass
 * callbacks. Each fetchAd overload checks its inputs and calls requestAd, which checks SDK
 * initialization and the environment, then gets the POFactory on SdkManager.executor and posts to
 * mainHandler, where createAd runs and onAdLoaded or onAdFailed follows. The volatile flags are
 * written from both threads. The static sFirstRequest is shared by every instance, so at most one
 * start time is recorded per process, and reportDuration reads it after a successful load.
 */
package com.qq.e.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.encoded.strings.util.StringDecoder;
import com.qq.e.comm.SdkEnvironment;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import app.text.building.common.StringBuilderUtil;
import app.text.decoding.common.internal.TextDecoder;

/**
 * T is the ad object that the subclass's createAd returns and onAdLoaded receives.
 */
public abstract class AbstractAD<T> {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread built this
     * object.
     */
    public final Handler mainHandler;
    /**
     * Shared by all subclasses in the process and cleared by the first isLoaded call that finds
     * its ad not loaded, so later instances never record a start time.
     */
    public static final AtomicBoolean sFirstRequest;
    public T ad;
    /**
     * Set at the very start of requestAd, so it stays true even when the SDK or environment check
     * then fails.
     */
    public volatile boolean requested;
    public volatile boolean loaded;
    public volatile boolean loading;
    /**
     * -1 marks "not recorded"; reportDuration skips any value that is not positive.
     */
    public volatile long startTime;

    public AbstractAD() {
        this.loaded = false;
        this.loading = false;
        this.startTime = -1L;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void logMessage(String message) {
        StringBuilder builder = new StringBuilder();
        // The concrete subclass name comes first, so the log line shows which ad type emitted it.
        builder.append(this.getClass().getSimpleName());
        StringBuilderUtil.appendDecoded(new byte[]{}, 135, builder, message);
        GDTLogger.e(builder.append(StringDecoder.decodeString(new byte[]{}, 202)).toString());
    }

    public abstract T createAd(final Context context, final POFactory factory, final String appId, final String posId, final String params);

    public abstract void onAdLoaded(final T ad);

    public abstract void onAdFailed(final int errorCode);

    public final boolean isReady() {
        // Both flags become true only after requestAd passes its SDK and environment checks.
        return this.requested && this.loading;
    }

    public final void fetchAd(final Context context, final String posId, final String params) {
        // This overload requires non-empty params and reports 2001 otherwise.
        if (context == null || TextUtils.isEmpty(posId) || TextUtils.isEmpty(params)) {
            GDTLogger.e(TextDecoder.decode(new byte[]{}, 78));
            this.notifyError(2001);
            return;
        }
        this.requestAd(context, posId, params);
    }

    public final void requestAd(final Context context, final String posId, final String params) {
        this.requested = true;
        // On these early failures loading and loaded stay false.
        if (!SdkManager.getInstance().isInitialized()) {
            this.notifyError(2003);
            return;
        }
        final String appId = SdkManager.getInstance().getAppId();
        if (!SdkEnvironment.isValid(context)) {
            GDTLogger.e(TextDecoder.decode(new byte[]{}, 50));
            this.notifyError(4002);
            return;
        }
        this.loading = true;
        // Only the factory lookup runs on the executor; creating the ad is posted back to the main
        // thread.
        SdkManager.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final POFactory poFactory = SdkManager.getInstance().getPluginManager().getPOFactory();
                    AbstractAD.this.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (poFactory != null) {
                                    AbstractAD.this.ad = AbstractAD.this.createAd(context, poFactory, appId, posId, params);
                                    // Set before the null check, so isLoaded returns true even
                                    // when creation yields null and 200103 is reported.
                                    AbstractAD.this.loaded = true;
                                    if (AbstractAD.this.ad == null) {
                                        AbstractAD.this.notifyError(200103);
                                        return;
                                    }
                                    // Runs only on the success path, before the subclass callback.
                                    reportDuration(AbstractAD.this);
                                    AbstractAD.this.onAdLoaded(AbstractAD.this.ad);
                                }
                                else {
                                    AbstractAD.this.loaded = true;
                                    AbstractAD.this.notifyError(200102);
                                }
                            }
                            catch (Throwable t) {
                                // This also catches exceptions thrown by onAdLoaded itself, in
                                // which case onAdFailed(2001) follows the success callback.
                                GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 126), t);
                                AbstractAD.this.loaded = true;
                                AbstractAD.this.notifyError(2001);
                            }
                        }
                    });
                }
                catch (Throwable t) {
                    // On the executor thread, so notifyError posts the callback rather than
                    // calling it directly.
                    GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 25), t);
                    AbstractAD.this.loaded = true;
                    AbstractAD.this.notifyError(200102);
                }
            }
        });
    }

    // Delivers the error code on the main thread.
    public final void notifyError(final int errorCode) {
        // On the main thread the callback runs synchronously, so a failure in fetchAd is delivered
        // before fetchAd returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            this.onAdFailed(errorCode);
        }
        else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    AbstractAD.this.onAdFailed(errorCode);
                }
            });
        }
    }

    public final void fetchAd(final Context context, final String posId) {
        if (context == null || TextUtils.isEmpty(posId)) {
            GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 169));
            this.notifyError(2001);
            return;
        }
        // Passes empty params straight to requestAd, skipping the check that the three-argument
        // fetchAd applies.
        this.requestAd(context, posId, "");
    }

    static {
        sFirstRequest = new AtomicBoolean(true);
    }

    // The first caller that sees the ad not yet loaded records the start time.
    public final boolean isLoaded() {
        // compareAndSet lets exactly one caller in the process win the true-to-false change; a
        // call made after loading has finished records nothing.
        if (!this.loaded && AbstractAD.sFirstRequest.compareAndSet(true, false)) {
            this.startTime = SystemClock.elapsedRealtime();
        }
        return this.loaded;
    }

    // Stores the time elapsed since the recorded start time in the global settings.
    public static void reportDuration(final AbstractAD ad) {
        // Example: startTime 1000 and now 1450 store 450 ms; with startTime at -1 nothing is
        // stored, and errors from the settings store are ignored.
        if (ad.startTime > 0L) {
            try {
                final long now = SystemClock.elapsedRealtime();
                GlobalSetting.getSettings().putOpt(StringDecoder.decodeString(new byte[]{}, 6), now - ad.startTime);
            }
            catch (Throwable t) {}
        }
    }
}

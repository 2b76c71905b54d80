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

public abstract class AbstractAD<T> {
    public final Handler mainHandler;
    public static final AtomicBoolean sFirstRequest;
    public T ad;
    public volatile boolean requested;
    public volatile boolean loaded;
    public volatile boolean loading;
    public volatile long startTime;

    public AbstractAD() {
        this.loaded = false;
        this.loading = false;
        this.startTime = -1L;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void logMessage(String s) {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        StringBuilderUtil.appendDecoded(new byte[]{}, 135, builder, s);
        GDTLogger.e(builder.append(StringDecoder.decodeString(new byte[]{}, 202)).toString());
    }

    public abstract T createAd(final Context p0, final POFactory p1, final String p2, final String p3, final String p4);

    public abstract void onAdLoaded(final T p0);

    public abstract void onAdFailed(final int p0);

    public final boolean isReady() {
        return this.requested && this.loading;
    }

    public final void fetchAd(final Context context, final String s, final String s2) {
        if (context == null || TextUtils.isEmpty(s) || TextUtils.isEmpty(s2)) {
            GDTLogger.e(TextDecoder.decode(new byte[]{}, 78));
            this.notifyError(2001);
            return;
        }
        this.requestAd(context, s, s2);
    }

    public final void requestAd(final Context context, final String s, final String s2) {
        this.requested = true;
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
                                    AbstractAD.this.ad = AbstractAD.this.createAd(context, poFactory, appId, s, s2);
                                    AbstractAD.this.loaded = true;
                                    if (AbstractAD.this.ad == null) {
                                        AbstractAD.this.notifyError(200103);
                                        return;
                                    }
                                    reportDuration(AbstractAD.this);
                                    AbstractAD.this.onAdLoaded(AbstractAD.this.ad);
                                }
                                else {
                                    AbstractAD.this.loaded = true;
                                    AbstractAD.this.notifyError(200102);
                                }
                            }
                            catch (Throwable t) {
                                GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 126), t);
                                AbstractAD.this.loaded = true;
                                AbstractAD.this.notifyError(2001);
                            }
                        }
                    });
                }
                catch (Throwable t) {
                    GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 25), t);
                    AbstractAD.this.loaded = true;
                    AbstractAD.this.notifyError(200102);
                }
            }
        });
    }

    // Delivers the error code on the main thread.
    public final void notifyError(final int n) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            this.onAdFailed(n);
        }
        else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    AbstractAD.this.onAdFailed(n);
                }
            });
        }
    }

    public final void fetchAd(final Context context, final String s) {
        if (context == null || TextUtils.isEmpty(s)) {
            GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 169));
            this.notifyError(2001);
            return;
        }
        this.requestAd(context, s, "");
    }

    static {
        sFirstRequest = new AtomicBoolean(true);
    }

    // The first caller that sees the ad not yet loaded records the start time.
    public final boolean isLoaded() {
        if (!this.loaded && AbstractAD.sFirstRequest.compareAndSet(true, false)) {
            this.startTime = SystemClock.elapsedRealtime();
        }
        return this.loaded;
    }

    // Stores the time elapsed since the recorded start time in the global settings.
    public static void reportDuration(final AbstractAD ad) {
        if (ad.startTime > 0L) {
            try {
                final long n = SystemClock.elapsedRealtime();
                GlobalSetting.getSettings().putOpt(StringDecoder.decodeString(new byte[]{}, 6), n - ad.startTime);
            }
            catch (Throwable t) {}
        }
    }
}

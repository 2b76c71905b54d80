/*
 * Wraps a hybrid ad object that the factory builds and forwards URL loads to it once it exists.
 * The constructor stores the setting and listener, then starts the fetch. Either onAdLoaded or
 * onAdFailed then releases a one-shot latch. loadUrl loads straight away when the ad is loaded;
 * otherwise a background thread waits on the latch, then loads or reports error 2001.
 */
package com.qq.e.ads.hybrid;

import android.content.Context;

import com.OOoO.ooO.oo.StringDecoder;
import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.pi.HADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HybridAD extends AbstractAD<HADI> implements HADI {
    public HybridADListener listener;
    public HybridADSetting setting;
    public static final int ZERO;
    /**
     * Starts at one, so the first countDown from either callback releases every waiter and any
     * later countDown has no effect.
     */
    public CountDownLatch readyLatch = new CountDownLatch(1);

    static {
        ZERO = 0;
    }

    @Override
    public HADI createAd(Context context, POFactory factory, String appId, String posId,
                         String params) {
        // Only setting and listener reach the factory; the context, ids and params go unused here.
        return factory.getHybridAD(setting, listener);
    }

    @Override
    public void onAdLoaded(HADI ad) {
        readyLatch.countDown();
    }

    @Override
    public void onAdFailed(int errorCode) {
        if (listener != null) {
            // The latch is also released on failure, so a waiting loadUrl thread wakes early
            // instead of waiting the full 30 seconds.
            listener.onError(AdErrorConvertor.formatErrorCode(errorCode));
        }
        readyLatch.countDown();
    }

    public HybridAD(Context context, HybridADSetting setting, HybridADListener listener) {
        this.setting = setting;
        this.listener = listener;
        // createAd reads setting and listener, so both are assigned before the fetch starts.
        fetchAd(context, StringDecoder.decode(new byte[]{}, 121));
    }

    @Override
    public void loadUrl(final String url) {
        if (!isReady()) {
            return;
        }

        if (isLoaded()) {
            if (ad != null) {
                ad.loadUrl(url);
            } else {
                logMessage(StringDecoder.decode(new byte[]{}, 154));
            }
        } else {
            // Wait up to 30 seconds for the ad to be created, then load the URL
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // await also returns after 30 seconds with neither callback run, so the
                        // loaded check below is still needed.
                        readyLatch.await(30L, TimeUnit.SECONDS);
                        if (isLoaded() && ad != null) {
                            ad.loadUrl(url);
                            return;
                        }
                        GDTLogger.e(StringDecoder.decode(new byte[]{}, 133));
                        // A timeout, a failed load and a missing ad all end here and report code
                        // 2001.
                        notifyError(2001);
                    } catch (InterruptedException e) {
                        GDTLogger.e(StringDecoder.decode(new byte[]{}, 182));
                        notifyError(2001);
                    }
                }
            }).start();
        }

    }
}

/*
 * Loads one splash ad for a single request. The stage number picks a plan: network only, cache
 * then network, network and cache together in two variants, or cache only. The cache side runs
 * through a SplashLoader built on the stored SplashAdLoader, and the network side runs through a
 * SplashAdRequester. In the two parallel stages the volatile flags let whichever source answers
 * second see what the first did. That way an ad goes to the caller at most once, and a failure is
 * reported only after both sources have failed. cancel() changes only how late network ads are
 * handled in stages 1 and 3.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.controller;

import android.text.TextUtils;

import com.obfuscation.strings.runtime.StringDecoder;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashAdLoader;
import com.bytedance.sdk.openadsdk.core.component.splash.load.SplashAdRequester;
import com.bytedance.sdk.openadsdk.core.component.splash.load.request.SplashLoader;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashRequest;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.log2.LogInitializer;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;

import guard.text.codec.runtime.decode.TextDecoder;

public class SplashController {
    /**
     * Set once an ad has gone to the caller in stages 2 and 3; later ads from either source are
     * then held back from the caller. Nothing here resets any of the four flags, so a second
     * loadStage call on the same instance starts from the earlier values.
     */
    public volatile boolean responded;

    /**
     * Read only by the network callbacks of stages 1 and 3, where it sends an arriving ad to the
     * SplashAdLoader instead of the caller.
     */
    public volatile boolean cancelled;

    /**
     * Set when the cache side has failed in stages 2 and 3, so the network side knows whether its
     * own failure is the last one.
     */
    public volatile boolean loaded;

    /**
     * Set when the network side has failed in stages 2 and 3, so the cache side knows whether its
     * own failure is the last one.
     */
    public volatile boolean sawMaterial;

    /**
     * Last ad from the network side in stages 2 and 3, kept so a later cache failure can put its
     * code and message on it.
     */
    private SplashAdResult result;

    /**
     * Cache failure from stages 2 and 3, kept so a later network ad can carry its code and
     * message.
     */
    private SplashLoadResult material;

    private SplashRequest request;

    private Callback2<SplashAdResult, SplashLoadResult> callback;

    /**
     * Serves both as the cache source for SplashLoader and as the target for preload and
     * loadSplash calls; it may be null, in which case those calls are skipped.
     */
    private SplashAdLoader config;

    /**
     * If request or callback is null, every field stays null and loadStage later returns at once
     * without loading anything.
     */
    public SplashController(SplashRequest request, Callback2<SplashAdResult, SplashLoadResult> callback, SplashAdLoader loader2) {
        if (request == null || callback == null) {
            return;
        }
        this.request = request;
        this.callback = callback;
        this.config = loader2;
    }

    /**
     * Static accessors for the anonymous callbacks below; they read the same fields those
     * callbacks also use directly through SplashController.this.
     */
    public static SplashAdResult getResult(SplashController controller) {
        return controller.result;
    }

    public static SplashRequest getRequest(SplashController controller) {
        return controller.request;
    }

    public static SplashLoadResult getMaterial(SplashController controller) {
        return controller.material;
    }

    public static SplashAdLoader getConfig(SplashController controller) {
        return controller.config;
    }

    public static Callback2 getCallback(SplashController controller) {
        return controller.callback;
    }

    /**
     * Assigns and then returns the value it was given, so it can be used inside an expression.
     */
    public static SplashLoadResult setMaterial(SplashController controller, SplashLoadResult material) {
        controller.material = material;
        return material;
    }

    public static SplashAdResult setResult(SplashController controller, SplashAdResult result) {
        controller.result = result;
        return result;
    }

    /**
     * True only when both arguments are non-null, the record's key is non-empty and the request
     * status is zero or less. For example, status 0 with key "a" gives true, while status 1 gives
     * false.
     */
    public static boolean isUsable(AdRecord info, AdRequestInfo request) {
        return (info == null || request == null || TextUtils.isEmpty(info.getKey()) || request.status > 0) ? false : true;
    }

    /**
     * Stage 0 uses the network only, 1 tries the cache then falls back to the network, 2 and 3
     * start both at once, and 4 uses the cache only; any other value logs and does nothing.
     */
    public void loadStage(final int stage) {
        if (this.request == null || this.callback == null) {
            return;
        }
        // Logs the chosen stage before dispatching, so even an unknown stage is logged.
        LogInitializer.logVerbose(TextDecoder.decodeString(new byte[]{}, 212), StringDecoder.decodeString(new byte[]{}, 171).concat(String.valueOf(stage)));
        switch (stage) {
            case 0:
                // The caller's callback is passed straight through, so the network's own success
                // or failure reaches the caller unchanged.
                new SplashAdRequester().loadSplashAd(this.request, this.callback);
                return;
            case 1:
                // Cache first; the network request runs only after the cache load fails.
                new SplashLoader(this.config).load(this.request, new Callback2<SplashAdResult, SplashLoadResult>() {
                    @Override
                    public void onSuccess(SplashAdResult sdata) {
                        onAdResult(sdata);
                    }

                    @Override
                    public void onFailure(SplashLoadResult ldata) {
                        onLoadResult(ldata);
                    }

                    public void onAdResult(SplashAdResult sdata) {
                        SplashController.getCallback(SplashController.this).onSuccess(sdata);
                        // After a cache hit is delivered, the next ad for the same slot is
                        // preloaded, but only when isEnabled allows it for this stage and both
                        // config and request exist.
                        if (SplashAdLoader.isEnabled(stage) && SplashController.getConfig(SplashController.this) != null && SplashController.getRequest(SplashController.this) != null) {
                            SplashController.getConfig(SplashController.this).preload(SplashController.getRequest(SplashController.this).getAdSlot(), SplashController.getRequest(SplashController.this).getLoadOptions());
                        }
                    }

                    public void onLoadResult(SplashLoadResult ldata) {
                        // The cache failure code and message are written onto the request before
                        // it is reused for the network call, so the network load carries the
                        // reason the cache missed.
                        if (ldata != null && SplashController.getRequest(SplashController.this) != null) {
                            SplashController.getRequest(SplashController.this).setLoadCode(ldata.getCode());
                            SplashController.getRequest(SplashController.this).setLoadMessage(ldata.getMessage());
                        }
                        new SplashAdRequester().loadSplashAd(SplashController.getRequest(SplashController.this), new Callback2<SplashAdResult, SplashLoadResult>() {
                            @Override
                            public void onSuccess(SplashAdResult sdata3) {
                                onAdResult(sdata3);
                            }

                            @Override
                            public void onFailure(SplashLoadResult ldata3) {
                                onLoadResult(ldata3);
                            }

                            public void onAdResult(SplashAdResult sdata3) {
                                // A network ad that arrives after cancel() is handed to the
                                // SplashAdLoader with flag true and stage 1, and the caller is not
                                // told.
                                if (SplashController.this.cancelled) {
                                    if (SplashController.getConfig(SplashController.this) != null && SplashController.getRequest(SplashController.this) != null) {
                                        SplashController.getConfig(SplashController.this).loadSplash(sdata3, SplashController.getRequest(SplashController.this).getAdSlot(), true, 1);
                                        return;
                                    }
                                    return;
                                }
                                SplashController.getCallback(SplashController.this).onSuccess(sdata3);
                            }

                            public void onLoadResult(SplashLoadResult ldata3) {
                                SplashController.getCallback(SplashController.this).onFailure(ldata3);
                                // Even when both sources fail, a preload for the slot is still
                                // started under the same conditions as after a cache hit.
                                if (SplashAdLoader.isEnabled(stage) && SplashController.getConfig(SplashController.this) != null && SplashController.getRequest(SplashController.this) != null) {
                                    SplashController.getConfig(SplashController.this).preload(SplashController.getRequest(SplashController.this).getAdSlot(), SplashController.getRequest(SplashController.this).getLoadOptions());
                                }
                            }
                        });
                    }
                });
                return;
            case 2:
                // Stage 2 starts the network load first and the cache load right after it, without
                // waiting, and the flags decide which answer is used.
                new SplashAdRequester().loadSplashAd(this.request, new Callback2<SplashAdResult, SplashLoadResult>() {
                    @Override
                    public void onSuccess(SplashAdResult sdata) {
                        onAdResult(sdata);
                    }

                    @Override
                    public void onFailure(SplashLoadResult ldata) {
                        onLoadResult(ldata);
                    }

                    public void onAdResult(SplashAdResult sdata) {
                        // The ad is stored before the responded check, so a cache failure arriving
                        // later can still put its code and message on it.
                        SplashController.this.result = sdata;
                        if (SplashController.this.responded) {
                            return;
                        }
                        // If the cache has already failed, its code and message are copied onto
                        // this network ad before it is delivered.
                        if (SplashController.this.material != null && sdata != null) {
                            sdata.setLoadCode(SplashController.this.material.getCode());
                            sdata.setLoadMessage(SplashController.this.material.getMessage());
                        }
                        LogInitializer.logVerbose(TextDecoder.decodeString(new byte[]{}, 53), new StringBuilder(TextDecoder.decodeString(new byte[]{}, 251)).append(sdata.getAdId()).toString());
                        SplashController.this.responded = true;
                        SplashController.getCallback(SplashController.this).onSuccess(sdata);
                    }

                    public void onLoadResult(SplashLoadResult ldata) {
                        LogInitializer.logVerbose(StringDecoder.decodeString(new byte[]{}, 239), StringDecoder.decodeString(new byte[]{}, 227));
                        // The network failure is reported only if the cache has already failed;
                        // otherwise the cache failure handler below reports it. For example,
                        // network fails first (sawMaterial true, loaded false, nothing sent), then
                        // the cache fails (loaded true, sawMaterial true, so its failure is sent).
                        SplashController.this.sawMaterial = true;
                        if (SplashController.this.loaded) {
                            SplashController.getCallback(SplashController.this).onFailure(ldata);
                        }
                    }
                });
                // A cache ad wins whenever it arrives before any network ad has been delivered.
                new SplashLoader(this.config).load(this.request, new Callback2<SplashAdResult, SplashLoadResult>() {
                    @Override
                    public void onSuccess(SplashAdResult sdata) {
                        onAdResult(sdata);
                    }

                    @Override
                    public void onFailure(SplashLoadResult ldata) {
                        onLoadResult(ldata);
                    }

                    public void onAdResult(SplashAdResult sdata) {
                        LogInitializer.logVerbose(TextDecoder.decodeString(new byte[]{}, 237), new StringBuilder(TextDecoder.decodeString(new byte[]{}, 135)).append(sdata.getAdId()).toString());
                        if (SplashController.this.responded) {
                            return;
                        }
                        SplashController.this.responded = true;
                        SplashController.getCallback(SplashController.this).onSuccess(sdata);
                    }

                    public void onLoadResult(SplashLoadResult ldata) {
                        // Kept so a network ad that arrives later still receives the cache failure
                        // details at the copy step above.
                        SplashController.this.material = ldata;
                        LogInitializer.logVerbose(StringDecoder.decodeString(new byte[]{}, 145), StringDecoder.decodeString(new byte[]{}, 115));
                        // If a network ad has already been stored, it gets the cache failure code
                        // and message; this is the reverse order of the copy done in the network
                        // success handler.
                        if (SplashController.getResult(SplashController.this) != null && ldata != null) {
                            SplashController.getResult(SplashController.this).setLoadCode(ldata.getCode());
                            SplashController.getResult(SplashController.this).setLoadMessage(ldata.getMessage());
                        }
                        SplashController.this.loaded = true;
                        // Reports the cache failure only when the network has already failed too.
                        if (SplashController.this.sawMaterial) {
                            SplashController.getCallback(SplashController.this).onFailure(ldata);
                        }
                    }
                });
                return;
            case 3:
                // Network and cache race: the first ad wins, the failure is reported once both have failed.
                new SplashAdRequester().loadSplashAd(this.request, new Callback2<SplashAdResult, SplashLoadResult>() {
                    @Override
                    public void onSuccess(SplashAdResult sdata) {
                        onAdResult(sdata);
                    }

                    @Override
                    public void onFailure(SplashLoadResult ldata) {
                        onLoadResult(ldata);
                    }

                    public void onAdResult(SplashAdResult sdata) {
                        SplashController.this.result = sdata;
                        // Unlike stage 2, a network ad that loses the race, or arrives after
                        // cancel(), is not thrown away. It is handed to the SplashAdLoader with
                        // flag true and stage 3.
                        if (SplashController.this.responded || SplashController.this.cancelled) {
                            if (SplashController.getConfig(SplashController.this) != null && SplashController.getRequest(SplashController.this) != null) {
                                SplashController.getConfig(SplashController.this).loadSplash(sdata, SplashController.getRequest(SplashController.this).getAdSlot(), true, 3);
                                return;
                            }
                            return;
                        }
                        if (SplashController.this.material != null && sdata != null) {
                            sdata.setLoadCode(SplashController.this.material.getCode());
                            sdata.setLoadMessage(SplashController.this.material.getMessage());
                        }
                        SplashController.this.responded = true;
                        SplashController.getCallback(SplashController.this).onSuccess(sdata);
                    }

                    public void onLoadResult(SplashLoadResult ldata) {
                        SplashController.this.sawMaterial = true;
                        if (SplashController.this.loaded) {
                            SplashController.getCallback(SplashController.this).onFailure(ldata);
                        }
                        // The preload runs after every network failure in this stage, whether or
                        // not an ad was already delivered, subject to isEnabled and non-null
                        // config and request.
                        if (SplashAdLoader.isEnabled(stage) && SplashController.getConfig(SplashController.this) != null && SplashController.getRequest(SplashController.this) != null) {
                            SplashController.getConfig(SplashController.this).preload(SplashController.getRequest(SplashController.this).getAdSlot(), SplashController.getRequest(SplashController.this).getLoadOptions());
                        }
                    }
                });
                new SplashLoader(this.config).load(this.request, new Callback2<SplashAdResult, SplashLoadResult>() {
                    @Override
                    public void onSuccess(SplashAdResult sdata) {
                        onAdResult(sdata);
                    }

                    @Override
                    public void onFailure(SplashLoadResult ldata) {
                        onLoadResult(ldata);
                    }

                    public void onAdResult(SplashAdResult sdata) {
                        // Stage 3 cache success does not check the cancelled flag; only responded
                        // stops a second delivery.
                        if (SplashController.this.responded) {
                            return;
                        }
                        SplashController.this.responded = true;
                        SplashController.getCallback(SplashController.this).onSuccess(sdata);
                    }

                    public void onLoadResult(SplashLoadResult ldata) {
                        // Same bookkeeping as stage 2: the failure is kept for a later network ad
                        // and copied onto an already stored one, then reported only if the network
                        // has already failed.
                        SplashController.this.material = ldata;
                        if (SplashController.getResult(SplashController.this) != null && ldata != null) {
                            SplashController.getResult(SplashController.this).setLoadCode(ldata.getCode());
                            SplashController.getResult(SplashController.this).setLoadMessage(ldata.getMessage());
                        }
                        SplashController.this.loaded = true;
                        if (SplashController.this.sawMaterial) {
                            SplashController.getCallback(SplashController.this).onFailure(ldata);
                        }
                    }
                });
                return;
            case 4:
                // Stage 4 uses the cache alone and forwards its success or failure directly,
                // without flags, copying or preload.
                new SplashLoader(this.config).load(this.request, new Callback2<SplashAdResult, SplashLoadResult>() {
                    @Override
                    public void onSuccess(SplashAdResult sdata) {
                        onAdResult(sdata);
                    }

                    @Override
                    public void onFailure(SplashLoadResult ldata) {
                        onLoadResult(ldata);
                    }

                    public void onAdResult(SplashAdResult sdata) {
                        SplashController.getCallback(SplashController.this).onSuccess(sdata);
                    }

                    public void onLoadResult(SplashLoadResult ldata) {
                        SplashController.getCallback(SplashController.this).onFailure(ldata);
                    }
                });
                return;
            default:
                return;
        }
    }

    /**
     * Only sets the flag. Loads already started are not stopped, and stages 0, 2 and 4 never read
     * it.
     */
    public void cancel() {
        this.cancelled = true;
    }
}

/*
 * Decides, for each video load request, whether to route it through a plugin service first or to
 * start the player directly, then starts loading through a shared, lazily created preloader and
 * reports the outcome. play validates the loader, reads the ad context from its tag, and either
 * posts the work or calls playInternal on the current thread. playInternal gates on ad type 7 or
 * 8, the cache switch, component 10003 and service readiness. Each route into startPlayer first
 * writes a status code, result code and elapsed time into the loader's extra JSON through
 * recordResult. Within startPlayer and onPrepareFailed, reports are sent only when an ad context
 * exists.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bykv.vk.openvk.component.video.api.preload.VideoPreloader;
import com.bykv.vk.openvk.component.video.impl.cache.loader.DefaultVideoPlayer;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.preload.PreloadTask;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.device2.VendorUtil;
import com.bytedance.sdk.openadsdk.core.ext.AdPluginService;
import com.bytedance.sdk.openadsdk.core.ext.EventCallback;
import com.bytedance.sdk.openadsdk.core.ext.PluginDispatcher;
import com.bytedance.sdk.openadsdk.core.ext.PluginReportHelper;
import com.bytedance.sdk.openadsdk.core.ext.PluginSwitch;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.bytedance.sdk.openadsdk.report.model.BaseVideoInfo;
import com.bytedance.sdk.openadsdk.report.model.MessageEvent;
import com.bytedance.sdk.openadsdk.report.model.ReportEvent;
import com.bytedance.sdk.openadsdk.report.model.TaggedEvent;
import com.bytedance.sdk.openadsdk.report.model.VideoPlayInfo;
import com.bytedance.sdk.openadsdk.report.model.VideoStatsInfo;
import com.bytedance.sdk.openadsdk.report.counter.AdVideoReporter;
import com.bytedance.sdk.openadsdk.response.PluginResponse;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.stringcodec.runtime.decoding.StringDecoder;

import stringcodec.runtime.keyed.decoding.bytes.KeyedStringDecoder;

import org.json.JSONObject;

/**
 * 视频播放控制器。
 * <p>
 * 负责「插件调度 + 真正播放」的统一编排:
 * <ol>
 *   <li>按广告类型与插件开关判定是否先交给插件处理;</li>
 *   <li>若满足条件且插件可用,则通过
 *       {@link AdPluginService#dispatch(String, JSONObject,
 *       PluginDispatcher)} 把视频交给插件,插件回调后在
 *       {@link #dispatchAdEvent} 中记录结果并启动播放;</li>
 *   <li>其它情况(组件未注册 / 插件不可用 / 类型不符)记录原因后
 *       直接启动播放;</li>
 *   <li>播放由 {@link #startPlayer} 执行,公开 {@link #play}
 *       负责参数校验和线程切换。</li>
 * </ol>
 *
 * <p>线程模型: {@link #play} 在调用线程上完成校验;若
 * {@link MainThreadRunner#isMainThread()} 为真,则通过
 * {@link MainThreadRunner} 投递执行,否则同步执行;{@code playInternal}
 * 捕获异常并记录日志。
 */
public class VideoPlaybackController {

    /** 预加载型播放器单例,双检锁延迟初始化。 */
    private static volatile VideoPreloader preloadPlayer;

    /** 默认播放器单例,双检锁延迟初始化。 */
    private static volatile VideoPreloader defaultPlayer;

    // ==================== 核心播放编排 ====================

    /**
     * 内部播放编排入口:按广告类型与插件状态决定先经插件处理还是直接播放,
     * 异常只记录日志。
     *
     * @param videoLoader 视频加载参数
     * @param playback    播放生命周期回调
     * @param adCtx       广告上下文,可为 {@code null}(仅用于类型判定与上报)
     */
    private static void playInternal(final VideoLoader videoLoader, final VideoPlayer.PlaybackListener playback, final AdContext adCtx) {
        try {
            // Wall-clock start used only for the costTime written by recordResult; for example, a
            // plugin that answers 40 ms later gives costTime 40. startPlayer measures its own
            // durations separately with elapsedRealtime.
            final long startTime = System.currentTimeMillis();

            // 广告类型默认 0,用于后续类型判定
            int adType = adCtx != null ? VendorUtil.getAdType(adCtx) : 0;

            // 插件开关 + 广告类型 双重门控
            boolean pluginEnabled = PluginSwitch.isCacheEnabled();
            // A null ad context yields type 0 and always falls back. Type 3 with the switch on
            // records -6; any type with the switch off records -9.
            if (!isPreloadType(adType) || !pluginEnabled) {
                fallbackPlay(videoLoader, playback, adCtx, startTime, pluginEnabled);
                return;
            }

            // 组件 10003 未注册 — 走直接播
            if (SdkContext.getComponent(10003) == null) {
                // pluginEnabled is necessarily true here, so a missing component records -6, the
                // same code as a type mismatch with the switch on.
                fallbackPlay(videoLoader, playback, adCtx, startTime, pluginEnabled);
                return;
            }

            // 拿不到插件 service 或 service 未就绪 — 记录后直接播
            AdPluginService pluginService = AutoService.getService(AdPluginService.class);
            // Records result -8 with status -1000 and starts directly, instead of going through
            // fallbackPlay.
            if (pluginService == null || !pluginService.isReady()) {
                recordResult(videoLoader, -1000, -8,
                        KeyedStringDecoder.decodeString(new byte[]{}, 7), null, System.currentTimeMillis() - startTime);
                startPlayer(videoLoader, playback, adCtx);
                return;
            }

            // 走插件通道: handleAdEvent 回到 dispatchAdEvent 完成播放
            final JSONObject report = new PluginReportHelper().getReport(videoLoader);
            // playInternal returns right after dispatch; playback starts only when the plugin
            // invokes handleAdEvent, so the player is never started from this path unless that
            // callback arrives. The captured report object is sent again when the callback comes
            // in.
            pluginService.dispatch(StringDecoder.decodeString(new byte[]{}, 178), report, new PluginDispatcher() {
                @Override
                public PluginValueSet handleAdEvent(int eventType, EventCallback eventCallback) {
                    EventReporter.getInstance();
                    String eventKey;
                    // A null callback still sends the report with a null key; dispatchAdEvent then
                    // records -2 for it.
                    if (eventCallback == null) {
                        eventKey = null;
                    } else {
                        eventKey = eventCallback.getEventKey();
                    }

                    EventReporter.getInstance().reportStringJson(eventKey, report);
                    // dispatchAdEvent always returns null, so the plugin always receives null as
                    // the value set.
                    return VideoPlaybackController.handleAdEvent(eventType, eventCallback, videoLoader, playback, startTime, adCtx);
                }
            });
            return;
        } catch (Exception e) {
            // Any exception during gating or dispatch ends orchestration here. Only a log line is
            // written, and no listener callback fires from this catch.
            String message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 22)).append(e.getMessage()).toString();
            Logger.error(message);
        }
    }

    /**
     * 实际启动播放器:设置三项 6000 的超时 → 按广告上下文做前置上报
     * (部分情况直接结束) → 调用 {@link VideoPlayer#start} 拉起播放 →
     * 出错时回调并补充失败上报。
     *
     * @param videoLoader 视频加载参数
     * @param playback    播放生命周期回调
     * @param adCtx       广告上下文,可为 {@code null}
     */
    private static void startPlayer(final VideoLoader videoLoader, final VideoPlayer.PlaybackListener playback, final AdContext adCtx) {
        // All three timeouts are set before any early return, so a loader that never reaches the
        // preloader still carries them.
        videoLoader.setConnectTimeout(6000);
        videoLoader.setReadTimeout(6000);
        videoLoader.setWriteTimeout(6000);

        if (adCtx != null) {
            // When metrics are enabled, the method returns before the listener is built. No load
            // starts and the caller's listener receives nothing.
            if (LiveMetricsHelper.isMetricsEnabled(adCtx)) {
                return;
            }
            // Status 400 sends a render event instead of loading.
            if (videoLoader.getStatus() == 400) {
                sendRenderEvent(videoLoader, adCtx);
                return;
            }
            // In all other cases with an ad context, a play-info report is sent before the load
            // begins.
            reportVideoError(videoLoader, adCtx);
        }

        // elapsedRealtime is monotonic, so durations are not affected by wall-clock changes. For
        // example, onResult arriving 1200 ms later reports a pause duration of 1200.
        final long startTime = SystemClock.elapsedRealtime();
        final long callbackStartTime = startTime;

        // Each callback forwards to the caller first, then reports if an ad context exists, then
        // writes a debug log.
        VideoPlayer.PlaybackListener listener = new VideoPlayer.PlaybackListener() {
                @Override
                public void onResult(VideoLoader loader, int code) {
                    VideoPlayer.PlaybackListener callback = playback;
                    if (callback != null) {
                        callback.onResult(loader, code);
                    }

                    if (adCtx != null) {
                        long duration = SystemClock.elapsedRealtime() - callbackStartTime;
                        VideoPlaybackController.reportPause(videoLoader, adCtx, duration);
                    }

                    Logger.debug(StringDecoder.decodeString(new byte[]{}, 195), new Object[0]);
                }

                @Override
                public void onCached(VideoLoader loader, int code) {
                    VideoPlayer.PlaybackListener callback = playback;
                    if (callback != null) {
                        // The cached event reaches the caller through onResult, so callers see
                        // both completion and caching through a single entry point.
                        callback.onResult(loader, code);
                    }

                    if (adCtx != null) {
                        VideoPlaybackController.reportRender(videoLoader, adCtx);
                    }

                    Logger.debug(KeyedStringDecoder.decodeString(new byte[]{}, 0), new Object[0]);
                }

                @Override
                public void onError(VideoLoader loader, int code, String message) {
                    VideoPlayer.PlaybackListener callback = playback;
                    if (callback != null) {
                        callback.onError(loader, code, message);
                    }

                    if (adCtx != null) {
                        long duration = SystemClock.elapsedRealtime() - callbackStartTime;
                        // The failure report carries the player's own code and message together
                        // with the elapsed duration.
                        VideoPlaybackController.reportFailure(videoLoader, adCtx, duration, code, message);
                    }

                    Logger.debug(KeyedStringDecoder.decodeString(new byte[]{}, 243), new Object[0]);
                }
            };

        try {
            videoLoader.getPlayerType();
            // getPlayer picks the shared instance by player type. preload receives the SDK context
            // and the wrapping listener.
            getPlayer(videoLoader).preload(SdkContext.getContext(), videoLoader, listener);
        } catch (Exception e) {
            // Covers only exceptions thrown synchronously by preload. The caller gets onError with
            // code -1, and the report uses the same code with the duration since startTime.
            if (playback != null) {
                Logger.debug(StringDecoder.decodeString(new byte[]{}, 175), new Object[0]);
                playback.onError(videoLoader, -1, e.getMessage());
            }

            if (adCtx != null) {
                reportLoadFailure(videoLoader, adCtx, SystemClock.elapsedRealtime() - startTime, -1, e.getMessage());
            }

            Logger.exception(e);
        }

    }

    /**
     * 按播放器类型从双检锁缓存中取播放器单例:
     * <ul>
     *   <li>类型为 1 → {@link PreloadTask} 单例;</li>
     *   <li>其它 → {@link DefaultVideoPlayer} 单例。</li>
     * </ul>
     *
     * @param videoLoader 视频加载参数,提供 {@code getPlayerType()} 切换标志
     * @return 对应的播放器实例,不会为 {@code null}
     */
    private static VideoPreloader getPlayer(VideoLoader videoLoader) {
        // Double-checked locking on volatile fields creates at most one instance of each kind,
        // even when first calls race. Both kinds lock the same class monitor.
        if (videoLoader.getPlayerType() == 1) {
            if (preloadPlayer == null) {
                synchronized (VideoPlaybackController.class) {
                    if (preloadPlayer == null) {
                        preloadPlayer = new PreloadTask();
                    }
                }
            }

            return preloadPlayer;
        } else {
            if (defaultPlayer == null) {
                synchronized (VideoPlaybackController.class) {
                    if (defaultPlayer == null) {
                        defaultPlayer = new DefaultVideoPlayer();
                    }
                }
            }

            return defaultPlayer;
        }
    }

    // ==================== 插件调度委托 ====================

    /**
     * 插件事件回调入口:{@link PluginDispatcher} 内部直接转发到
     * {@link #dispatchAdEvent}。
     */
    public static PluginValueSet handleAdEvent(int type, EventCallback callback, VideoLoader videoLoader, VideoPlayer.PlaybackListener playback, long startTime, AdContext adCtx) {
        return dispatchAdEvent(type, callback, videoLoader, playback, startTime, adCtx);
    }

    // ==================== 公开播放入口 ====================

    /**
     * 播放视频的公开入口:参数校验 → 线程判定 → 投递执行。
     *
     * <p>线程边界规则:
     * <ol>
     *   <li>校验在调用线程上同步完成;</li>
     *   <li>{@link MainThreadRunner#isMainThread()} 为真时投递执行,
     *       否则直接同步执行;</li>
     *   <li>结果全程通过 {@link VideoPlayer.PlaybackListener}
     *       接口回调。</li>
     * </ol>
     *
     * @param videoLoader 视频加载参数,为 {@code null} 时直接回调失败
     * @param playback    生命周期回调,可为 {@code null}
     */
    public static void play(final VideoLoader videoLoader, final VideoPlayer.PlaybackListener playback) {
        // A null loader yields onResult(null, -100). No ad context can be read, so no report is
        // sent.
        if (videoLoader == null) {
            onPrepareFailed(null, playback, null);
            return;
        }

        videoLoader.getVideoSize();
        videoLoader.isCached();

        // The ad context is resolved before the thread switch and captured by the posted runnable.
        final AdContext adCtx = getAdContext(videoLoader);

        // Rejects only when the size is not positive and nothing is cached. For example, size 0
        // with a cached copy passes, while size 0 with no cache gets -100 and, for types 3, 4, 7
        // or 8, a zero-duration pause report.
        if (videoLoader.getVideoSize() <= 0 && !videoLoader.isCached()) {
            onPrepareFailed(videoLoader, playback, adCtx);
            return;
        }

        // On the main thread the work is posted, so play returns before any gating runs. On other
        // threads everything runs synchronously on the caller's thread.
        if (MainThreadRunner.isMainThread()) {
            MainThreadRunner.post(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 193)) {
                @Override
                public void run() {
                    VideoPlaybackController.playWithAd(videoLoader, playback, adCtx);
                }
            });
        } else {
            playInternal(videoLoader, playback, adCtx);
        }
    }

    /**
     * 已取得广告上下文时的播放入口,直接进入 {@code playInternal}。
     *
     * @param videoLoader 视频加载参数
     * @param playback    播放生命周期回调
     * @param adCtx       广告上下文,可为 {@code null}
     */
    public static void playWithAd(VideoLoader videoLoader, VideoPlayer.PlaybackListener playback, AdContext adCtx) {
        // Skips the tag lookup and the size check done by play, and uses whatever context the
        // caller passes.
        playInternal(videoLoader, playback, adCtx);
    }

    // ==================== 渲染上报 ====================

    /**
     * 渲染事件上报外部入口,语义等同 {@link #sendRenderEvent}。
     *
     * @param videoLoader 视频加载参数
     * @param adCtx       广告上下文
     */
    public static void reportRender(VideoLoader videoLoader, AdContext adCtx) {
        sendRenderEvent(videoLoader, adCtx);
    }

    /**
     * 加载失败上报外部入口,语义等同 {@link #reportLoadFailure}。
     *
     * @param videoLoader 视频加载参数
     * @param adCtx       广告上下文
     * @param startTime   耗时,单位 ms
     * @param errorCode   错误码
     * @param error       错误信息
     */
    public static void reportFailure(VideoLoader videoLoader, AdContext adCtx, long startTime, int errorCode, String error) {
        // Callers pass an elapsed duration in startTime, as the failure listener in startPlayer
        // does, not a timestamp.
        reportLoadFailure(videoLoader, adCtx, startTime, errorCode, error);
    }

    // ==================== 内部辅助 ====================

    /**
     * 记录结果后转交 {@link #startPlayer}:
     * <ul>
     *   <li>{@code pluginEnabled} 为 {@code true} 时记录 {@code -6},
     *       否则记录 {@code -9};</li>
     *   <li>状态码固定为 {@code -1000},见 {@link #recordResult}。</li>
     * </ul>
     *
     * @param videoLoader   视频加载参数
     * @param playback      播放生命周期回调
     * @param adCtx         广告上下文
     * @param startTime     编排起始时间戳,用于计算耗时上报
     * @param pluginEnabled 插件开关状态
     */
    private static void fallbackPlay(VideoLoader videoLoader, VideoPlayer.PlaybackListener playback, AdContext adCtx, long startTime, boolean pluginEnabled) {
        // Example: switch on with ad type 3 records -6, while switch off records -9. Both use
        // status -1000 and the wall-clock cost since startTime.
        recordResult(videoLoader, -1000, pluginEnabled ? -6 : -9, KeyedStringDecoder.decodeString(new byte[]{}, 183), null, System.currentTimeMillis() - startTime);
        startPlayer(videoLoader, playback, adCtx);
    }

    /**
     * 参数校验失败路径:向业务侧回调 {@code -100},并对类型 7/8 或 3/4 的广告
     * 补一次 0 时长的上报。
     *
     * @param videoLoader 视频加载参数,可能为 {@code null}
     * @param playback    生命周期回调
     * @param adCtx       广告上下文
     */
    private static void onPrepareFailed(VideoLoader videoLoader, VideoPlayer.PlaybackListener playback, AdContext adCtx) {
        // The validation failure is delivered through onResult, not onError.
        if (playback != null) {
            playback.onResult(videoLoader, -100);
        }

        // From play, a null loader always comes with a null context, so the pause report here
        // never receives a null loader.
        if (adCtx != null && (isPreloadType(VendorUtil.getAdType(adCtx)) || isNetworkType(VendorUtil.getAdType(adCtx)))) {
            reportPause(videoLoader, adCtx, 0L);
        }
    }

    /**
     * 插件事件处理:解析插件返回的结果,记录后转交 {@link #startPlayer}
     * 完成播放。
     *
     * <p>分支语义:
     * <ol>
     *   <li>{@code callback == null} → 记录 {@code -2};</li>
     *   <li>插件响应为 {@code null} → 记录 {@code -3};</li>
     *   <li>响应的值集合为 {@code null} → 记录 {@code -4};</li>
     *   <li>{@code isPass} 且值 2 不为空 → 取其中的状态码,
     *       通过 {@code cacheByAdId} 落库;</li>
     *   <li>其他 → 记录 {@code -5},未通过时附带值 4 的内容。</li>
     * </ol>
     *
     * @param eventType   插件返回的事件类型
     * @param callback    插件事件回调,可能为 {@code null}
     * @param videoLoader 视频加载参数
     * @param playback    生命周期回调
     * @param startTime   编排起始时间戳,用于算耗时
     * @param adCtx       广告上下文,透传给 {@link #startPlayer}
     * @return 恒为 {@code null}
     */
    private static PluginValueSet dispatchAdEvent(int eventType, EventCallback callback, VideoLoader videoLoader, VideoPlayer.PlaybackListener playback, long startTime, AdContext adCtx) {
        try {
            // The early branches all use status -1000 with distinct result codes -2, -3 and -4, so
            // the extra JSON shows which stage lacked data.
            if (callback == null) {
                recordResult(videoLoader, -1000, -2,
                    KeyedStringDecoder.decodeString(new byte[]{}, 255), null, System.currentTimeMillis() - startTime);
                startPlayer(videoLoader, playback, adCtx);
                return null;
            }

            // 插件响应为空 — 记录后直接播
            PluginResponse response = callback.getResponse();
            if (response == null) {
                recordResult(videoLoader, -1000, -3,
                    StringDecoder.decodeString(new byte[]{}, 156), null, System.currentTimeMillis() - startTime);
                startPlayer(videoLoader, playback, adCtx);
                return null;
            }

            PluginValueSet valueSet = response.getValueSet();
            if (valueSet == null) {
                recordResult(videoLoader, -1000, -4,
                    KeyedStringDecoder.decodeString(new byte[]{}, 76), null, System.currentTimeMillis() - startTime);
                startPlayer(videoLoader, playback, adCtx);
                return null;
            }

            // Value slot 2 holds the plugin result, slot 3 extra data recorded as-is, and slot 4
            // failure details.
            final JSONObject result = valueSet.objectValue(2, JSONObject.class);
            valueSet.stringValue(5);
            final JSONObject extra = valueSet.objectValue(3, JSONObject.class);
            final JSONObject failInfo = valueSet.objectValue(4, JSONObject.class);
            int statusCode;
            int resultCode;
            String message;
            // Missing fields default to status -1 and result 200. For example, an empty passing
            // result caches and records -1 and 200.
            if (response.isPass() && result != null) {
                statusCode = result.optInt(StringDecoder.decodeString(new byte[]{}, 53), -1);
                resultCode = result.optInt(KeyedStringDecoder.decodeString(new byte[]{}, 109), 200);
                PluginReportHelper.cacheByAdId(videoLoader, result, statusCode, resultCode);
                message = StringDecoder.decodeString(new byte[]{}, 186);
            } else {
                // Reached when the response did not pass, or when it passed with a null result. In
                // the latter case, -5 is recorded with a null message.
                statusCode = -1000;
                message = null;
                resultCode = -5;
            }

            // Failure details replace the message only for responses that did not pass.
            if (!response.isPass() && failInfo != null) {
                message = failInfo.toString();
            }

            recordResult(videoLoader, statusCode, resultCode, message, extra, System.currentTimeMillis() - startTime);
            // Playback starts after recording, whatever the plugin decided.
            startPlayer(videoLoader, playback, adCtx);
        } catch (Exception e) {
            e.getMessage();
        }

        return null;
    }

    /**
     * 把处理结果写入 {@code VideoLoader.getExtraJson()} 扩展上下文。
     *
     * @param videoLoader 视频加载参数
     * @param statusCode  状态码;非插件结果时为 {@code -1000}
     * @param resultCode  结果码
     * @param errorMsg    结果说明,可为 {@code null}
     * @param extendInfo  插件侧透传的扩展信息
     * @param costTime    耗时,单位 ms
     */
    private static void recordResult(VideoLoader videoLoader, int statusCode, int resultCode, String errorMsg, JSONObject extendInfo, long costTime) {
        // Keys are written in order. With Android's JSONObject, putting a null errorMsg or
        // extendInfo removes any earlier value under that key, so a repeated call does not leave a
        // stale message behind.
        JSONObject extraJson = videoLoader.getExtraJson();

        try {
            extraJson.put(KeyedStringDecoder.decodeString(new byte[]{}, 235), statusCode);
            extraJson.put(StringDecoder.decodeString(new byte[]{}, 86), resultCode);
            extraJson.put(StringDecoder.decodeString(new byte[]{}, 253), errorMsg);
            // The current SDK state is captured at each call, alongside the codes.
            extraJson.put(KeyedStringDecoder.decodeString(new byte[]{}, 21), SdkInfo.getState());
            extraJson.put(KeyedStringDecoder.decodeString(new byte[]{}, 226), extendInfo);
            extraJson.put(KeyedStringDecoder.decodeString(new byte[]{}, 143), costTime);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /** 上报 {@link TaggedEvent} 事件:{@link #startPlayer} 中状态为 400 时
     * 以及播放器回调 {@code onCached} 时调用。 */
    private static void sendRenderEvent(VideoLoader videoLoader, AdContext adCtx) {
        if (!isReportEnabled(videoLoader)) {
            return;
        }
        String adTypeName = VendorUtil.getAdTypeName(adCtx);
        JSONObject eventJson = AdVideoReporter.buildEventJson(videoLoader, null, -1, videoLoader.getPlayerType(), adCtx, -1L);
        // Uses the declared video size even when a cached copy exists.
        BaseVideoInfo renderInfo = new TaggedEvent(videoLoader.getUrl(), videoLoader.getVideoSize());
        renderInfo.setVideoInfo(videoLoader);

        AdVideoReporter.reportVideoRender(new ReportEvent<TaggedEvent>(adCtx, adTypeName, eventJson, renderInfo));
    }

    /** 从 {@code videoLoader.getTag} 中取出广告上下文,
     * 只在确认是 AdContext 实例时才返回,否则返回 {@code null}。 */
    public static AdContext getAdContext(VideoLoader videoLoader) {
        if (videoLoader == null) {
            return null;
        }
        // instanceof is false for null, so a missing tag or a tag of any other type gives null.
        Object tag = videoLoader.getTag(KeyedStringDecoder.decodeString(new byte[]{}, 35));
        return tag instanceof AdContext ? (AdContext) tag : null;
    }

    /** 上报 {@link VideoStatsInfo} 事件,携带耗时;
     * {@code getCacheMode()} 为 1 时标记 1,否则标记 0。 */
    public static void reportPause(VideoLoader videoLoader, AdContext adCtx, long startTime) {
        if (!isReportEnabled(videoLoader)) {
            return;
        }
        String adTypeName = VendorUtil.getAdTypeName(adCtx);
        JSONObject eventJson = AdVideoReporter.buildEventJson(videoLoader, null, -1, videoLoader.getPlayerType(), adCtx, -1L);
        VideoStatsInfo statsInfo = new VideoStatsInfo();
        // The setters are reused as carriers: the scene name holds the URL, play time holds the
        // video size, and buffer time holds the duration passed in.
        statsInfo.setSceneName(videoLoader.getUrl());
        statsInfo.setPlayTime(videoLoader.getVideoSize());
        statsInfo.setBufferTime(startTime);
        statsInfo.setVideoInfo(videoLoader);
        // Only cache mode 1 sets the flag. For example, mode 2 reports 0.
        if (videoLoader.getCacheMode() == 1) {
            statsInfo.setPauseTime(1L);
        } else {
            statsInfo.setPauseTime(0L);
        }

        AdVideoReporter.reportVideoPause(new ReportEvent<VideoStatsInfo>(adCtx, adTypeName, eventJson, statsInfo));
    }

    /** 上报 {@link VideoPlayInfo} 事件:已缓存时取缓存大小,
     * 否则取视频大小。 */
    private static void reportVideoError(VideoLoader videoLoader, AdContext adCtx) {
        if (!isReportEnabled(videoLoader)) {
            return;
        }

        // Example: with 300 KB cached of a 2 MB video, the report carries 300 KB; with nothing
        // cached, it carries 2 MB.
        long size = videoLoader.isCached() ? videoLoader.getCachedSize() : videoLoader.getVideoSize();

        String adTypeName = VendorUtil.getAdTypeName(adCtx);
        JSONObject eventJson = AdVideoReporter.buildEventJson(videoLoader, null, -1, videoLoader.getPlayerType(), adCtx, -1L);
        BaseVideoInfo playInfo = new VideoPlayInfo(videoLoader.getUrl(), size);
        playInfo.setVideoInfo(videoLoader);

        AdVideoReporter.reportVideoError(new ReportEvent<VideoPlayInfo>(adCtx, adTypeName, eventJson, playInfo));
    }

    /** 加载失败上报:errorCode 为错误码,error 为错误信息(为空时写空串)。 */
    private static void reportLoadFailure(VideoLoader videoLoader, AdContext adCtx, long startTime, int errorCode, String error) {
        if (!isReportEnabled(videoLoader)) {
            return;
        }
        String adTypeName = VendorUtil.getAdTypeName(adCtx);
        JSONObject eventJson = AdVideoReporter.buildEventJson(videoLoader, null, -1, videoLoader.getPlayerType(), adCtx, -1L);

        // 加载失败事件: 以 MessageEvent 表达错误, level 字段承载错误码
        MessageEvent messageEvent = new MessageEvent();
        // As in reportPause, fields are reused: the event name holds the URL, start time the video
        // size, size bytes the duration, and level the error code.
        messageEvent.setEventName(videoLoader.getUrl());
        messageEvent.setStartTime(videoLoader.getVideoSize());
        messageEvent.setSizeBytes(startTime);
        messageEvent.setLevel(errorCode);
        // A null or empty error is written as an empty string.
        messageEvent.setSource(TextUtils.isEmpty(error) ? "" : error);
        messageEvent.setMessage("");
        messageEvent.setVideoInfo(videoLoader);

        AdVideoReporter.reportVideoLoad(new ReportEvent<MessageEvent>(adCtx, adTypeName, eventJson, messageEvent));
    }

    /** 当前恒为 {@code true}。 */
    private static boolean isReportEnabled(VideoLoader videoLoader) {
        return true;
    }

    /** 广告类型为 7 或 8 时才走插件通道,其他类型直接播放。 */
    private static boolean isPreloadType(int adType) {
        return adType == 8 || adType == 7;
    }

    /**
     * Used only by onPrepareFailed to extend the zero-duration report to types 3 and 4.
     */
    private static boolean isNetworkType(int adType) {
        return adType == 3 || adType == 4;
    }
}

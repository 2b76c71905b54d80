/*
 * Manages the express ad controllers behind a reward video activity. There is one main controller,
 * built from the ad material when its ad type is 4. There is also a map of extra controllers keyed
 * by URL, which are created when a download starts. init must run first because it supplies the
 * material and tag that every controller is built from. Resume and pause calls fan out to the main
 * controller and to every mapped one, and pause also queues a report through an IPC-bound ad
 * service. Play, action and click events from the main controller are passed to the caller's
 * listeners, and play events carry a per-event throttle flag.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.playback;

import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.download.ExpressControllerFactory;
import com.bytedance.sdk.openadsdk.core.click.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.click.AdUtils;
import com.bytedance.sdk.openadsdk.core.express.click.ExpressClickHandler;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.multipro.model.ProcessState;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.AdInteractor;

import java.util.Map;

import app.common.util.collect.StringBuilderUtil;

import org.json.JSONObject;

/**
 * 激励视频
 */
public class RewardVideoManager {
    /**
     * Main controller. It stays null unless the material has ad type 4 when init or
     * ensureController runs, and most methods here do nothing while it is null.
     */
    public com.bytedance.sdk.openadsdk.core.express.controller.ExpressController expressController;

    /**
     * View handed to onViewClick when a matching action arrives in registerEventListener. It is
     * reset to null right after that, so each assignment is consumed at most once.
     */
    public View pendingView = null;

    /**
     * Extra controllers keyed by download URL. showController reuses an existing key instead of
     * building again, so each URL maps to at most one controller.
     */
    public final Map<String, com.bytedance.sdk.openadsdk.core.express.controller.ExpressController> controllers = StringBuilderUtil.newMap();

    private AdModel material;
    private TTBaseVideoActivity activity;

    private String tag;
    private String requestTag;

    /**
     * Last times a throttled report was allowed, one field per event kind. onVideoResume uses
     * lastEndTime, onVideoError uses lastCloseTime, and the other fields match their event names.
     */
    private long lastEndTime = 0L;
    private long lastProgressTime = 0L;
    private long lastPlayTime = 0L;
    private long lastPauseTime = 0L;
    private long lastCloseTime = 0L;



    /**
     * Copied into each mapped controller's video helper by showController. Nothing shown here
     * changes it from true.
     */
    private boolean soundEnabled = true;
    /**
     * One shared instance, returned by getDownloadListener, so every download start goes through
     * the same outer manager.
     */
    private final ExpressDownloadListener downloadListener = new ExpressDownloadListener();

    /**
     * Makes init one-shot: a second call is ignored and keeps the first material, tag and request
     * tag.
     */
    private boolean initialized = false;

    public RewardVideoManager(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Needs material and tag already set. For any ad type other than 4 the main controller is left
     * null.
     */
    private void createController() {
        if (material != null && material.getAdType() == 4) {
            expressController = ExpressControllerFactory.create(activity, material, tag, false);
        }
    }

    /**
     * The material and tag are assigned before createController because the factory reads both.
     * requestTag is only read later, by the report queued in onPause.
     */
    public void init(AdModel material, String tag, String requestTag) {
        if (initialized) {
            return;
        }
        initialized = true;
        this.material = material;
        this.tag = tag;
        createController();
        this.requestTag = requestTag;
    }

    /**
     * The main controller is rebound to the activity before resuming. Mapped controllers are only
     * resumed, not rebound.
     */
    public void onResume() {
        if (expressController != null) {
            expressController.bindActivity(activity);
            expressController.onResume();
        }

        for (Map.Entry<String, com.bytedance.sdk.openadsdk.core.express.controller.ExpressController> entry : controllers.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onResume();  // 回调onResume
            }
        }
    }

    public ExpressDownloadListener getDownloadListener() {
        return downloadListener;
    }

    public com.bytedance.sdk.openadsdk.core.express.controller.ExpressController getExpressController() {
        return expressController;
    }

    /**
     * Pauses every controller, then queues the background report. A failure while scheduling is
     * caught and logged, so pausing never throws from here.
     */
    public void onPause() {
        if (expressController != null) {
            expressController.onPause();
        }
        for (Map.Entry<String, com.bytedance.sdk.openadsdk.core.express.controller.ExpressController> c : controllers.entrySet()) {
            if (c.getValue() != null) {
                c.getValue().onPause();
            }
        }

        try {
            reportAsync(requestTag);
        } catch (Throwable throwable) {
            Logger2.error(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 158),
                    oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 76), throwable);
        }
    }

    public void refreshControllers() {
        for (Map.Entry<String, com.bytedance.sdk.openadsdk.core.express.controller.ExpressController> entry : controllers.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue();
            }
        }
    }

    /**
     * Builds the main controller the same way createController does, but only if none exists yet.
     * It does not check the initialized flag, so it can be called repeatedly to retry after the
     * material becomes available.
     */
    public void ensureController() {
        if (expressController == null) {
            if (material != null && material.getAdType() == 4) {
                expressController = ExpressControllerFactory.create(activity, material, tag, false);
            }
        }
    }

    /**
     * Runs the report on TaskExecutor, off the caller's thread. Any throwable inside, including
     * one from the binder lookup, is logged and dropped, so a failed report has no effect on the
     * activity.
     */
    private void reportAsync(final String requestTag) {
        TaskExecutor.execute(new NamedRunnable(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 235)) {
            @Override
            public void run() {
                try {
                    // Scene 3 selects which binder the IPC provider returns for this report.
                    AdInteractor adInteractor = getAdService(3);
                    adInteractor.report(requestTag, oO.oO0Ooo(new byte[]{}, 145), 0L, 0L, "", "");
                } catch (Throwable e) {
                    Logger2.error(oO.oO0Ooo(new byte[]{}, 215),
                            oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 245), e);
                }
            }
        }, 5);
    }

    /**
     * Fetches the binder for the given scene from the IPC provider bound to the SDK context, then
     * wraps it as an AdInteractor proxy. The calls are made against the returned proxy.
     */
    public AdInteractor getAdService(final int userScenes) {
        final IBinder adService = com.bytedance.sdk.openadsdk.core.multipro.aidl.IpcServiceProvider.getInstance(SdkContext.getContext()).getBinder(userScenes);
        return AdInteractor.RemoteAdServiceProvider.asInterface(adService);
    }

    /**
     * Timestamp for the completion event, used by the same throttle as the fields above.
     */
    private long lastPlayCompleteTime ;

    /**
     * Must be called after the main controller exists; otherwise the listener is silently never
     * attached. Every callback reaches the listener, and only the shouldReport flag is throttled.
     * The flag is true when more than NativeExpressView.REPORT_INTERVAL ms have passed since the
     * last report of that event kind. The timestamps are fields, so the windows survive a second
     * call to this method.
     */
    public void setPlayStateListener(final PlayStateListener listener) {
        if (expressController == null) {
            return;
        }

        expressController.setTrackListener(new com.bytedance.sdk.openadsdk.core.express.controller.TrackEvent() {
            @Override
            public void onVideoResume() {
                // Report only once the interval since the last report of this event has passed
                boolean report = System.currentTimeMillis() - lastEndTime > NativeExpressView.REPORT_INTERVAL;
                // The window restarts only when a report is allowed. For example, with events at
                // t, at t plus half the interval, and at t plus one and a half intervals, only the
                // first and third get true. The window is measured from t, not from the second
                // event.
                if (report) {
                    lastEndTime = System.currentTimeMillis();
                }
                if (listener != null) {
                    listener.onPlayResume(report);
                }
            }

            @Override
            public void onVideoStart(long position, long duration, String errorCode, String extra) {
                // Same throttle for playback start, using lastPlayTime.
                boolean report = System.currentTimeMillis() - lastPlayTime > NativeExpressView.REPORT_INTERVAL;
                if (report) {
                    lastPlayTime = System.currentTimeMillis();
                }
                if (listener != null) {
                    listener.onPlayStart(report, position, duration, errorCode, extra);
                }
            }

            @Override
            public void onVideoProgress(long position, long duration, String errorCode, String extra) {
                // Progress fires often, so most progress callbacks get shouldReport false, and
                // only one per interval gets true.
                boolean report = System.currentTimeMillis() - lastProgressTime > NativeExpressView.REPORT_INTERVAL;
                if (report) {
                    lastProgressTime = System.currentTimeMillis();
                }
                if (listener != null) {
                    listener.onPlayProgress(report, position, duration, errorCode, extra);
                }
            }

            @Override
            public void onVideoError(String errorCode, String extra) {
                // Errors are throttled on lastCloseTime, a separate window from the other events.
                boolean report = System.currentTimeMillis() - lastCloseTime > NativeExpressView.REPORT_INTERVAL;
                if (report) {
                    lastCloseTime = System.currentTimeMillis();
                }
                if (listener != null) {
                    listener.onPlayError(report, errorCode, extra);
                }
            }

            @Override
            public void onVideoPause(long position, String errorCode, String extra) {
                // Pauses are throttled on lastPauseTime.
                boolean report = System.currentTimeMillis() - lastPauseTime > NativeExpressView.REPORT_INTERVAL;
                if (report) {
                    lastPauseTime = System.currentTimeMillis();
                }
                if (listener != null) {
                    listener.onPlayPause(report, position, errorCode, extra);
                }
            }

            @Override
            public void onVideoComplete(long position, long duration, String errorCode, String extra) {
                // Completion is throttled on lastPlayCompleteTime.
                boolean report = System.currentTimeMillis() - lastPlayCompleteTime > NativeExpressView.REPORT_INTERVAL;
                if (report) {
                    lastPlayCompleteTime = System.currentTimeMillis();
                }
                if (listener != null) {
                    listener.onPlayComplete(report, position, duration, errorCode, extra);
                }
            }
        });
    }

    public boolean hasController() {
        return expressController != null;
    }

    /**
     * For a known key, the stored controller is reconfigured and rendered again. For a new key, a
     * controller is built by createForUrl, given the click type from the material when customized
     * is true, given the current sound flag on whichever helper type it exposes, stored, and then
     * rendered with the ad JSON.
     */
    public void showController(String key, boolean customized) {
        if (controllers.containsKey(key)) {
            com.bytedance.sdk.openadsdk.core.express.controller.ExpressController controller = controllers.get(key);
            if (controller != null) {
                if (customized) {
                    controller.setClickType(AdUtils.getClickType(material));
                }
                if (controller instanceof AdClickHandler) {
                    ((AdClickHandler) controller).getHelper().setSoundEnabled(soundEnabled);
                } else if (controller instanceof  ExpressClickHandler) {
                    ((ExpressClickHandler) controller).getVideoHelper().setSoundEnabled(soundEnabled);
                }
                controller.render(AdUtils2.getAdJson(material), false);
            }
            // This also returns when the key maps to null, so no controller is created for that
            // URL.
            return;
        }

        com.bytedance.sdk.openadsdk.core.express.controller.ExpressController expressController = ExpressControllerFactory.createForUrl(activity, key, material, tag);
        if (customized) {
            expressController.setClickType(AdUtils.getClickType(material));
        }
        if (expressController instanceof AdClickHandler) {
            ((AdClickHandler) expressController).getHelper().setSoundEnabled(soundEnabled);
        } else if (expressController instanceof ExpressClickHandler) {
            ((ExpressClickHandler) expressController).getVideoHelper().setSoundEnabled(soundEnabled);
        }
        // The controller is stored before render, so a later call with the same URL takes the
        // reuse branch above.
        controllers.put(key, expressController);
        expressController.render(AdUtils2.getAdJson(material), false);
    }

    public void registerEventListener(final EventListener2 listener) {
        // Listens on scene 1 of the main controller, which must be non-null here. Every path
        // returns true.
        expressController.addActionListener(1, new com.bytedance.sdk.openadsdk.core.express.download.helper.ActionListener() {
            @Override
            public boolean onAction(int scenes, String action, String tag, String label, Object ext) {
                if (scenes != 1) {
                    return true;
                }
                if (TextUtils.isEmpty(action) || TextUtils.isEmpty(tag) || TextUtils.isEmpty(label)) {
                    return true;
                }
                // Takes the click path only when the tag is one of two values and the label equals
                // one fixed value. Any other combination falls into the reporting branch below.
                if (!(tag.equals(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 87))
                        || tag.equals(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 194)))
                        || !label.equals(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 164))) {
                    if (tag.equals(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 80))
                            || tag.equals(oO.oO0Ooo(new byte[]{}, 214))) {
                        int index = -1;
                        // The label's hash code is checked first and then confirmed with equals.
                        // index -1 means no match, and 0 and 1 select which event is reported.
                        int hash = label.hashCode();
                        if (hash == -1297985154) {
                            if (label.equals(oO.oO0Ooo(new byte[]{}, 244))) {
                                index = 1;
                            }
                        } else if (hash == 1682049151) {
                            if (label.equals(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 219))) {
                                index = 0;
                            }
                        }
                        if (index == 0) {
                            EventReporter.reportMap(material, tag, oO.oO0Ooo(new byte[]{}, 46), (Map) null);
                            return true;
                        } else if (index == 1) {
                            EventReporter.reportMap(material, tag,
                                    oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 212), (Map) null);
                            return true;
                        } else {
                            return true;
                        }
                    }
                    return true;
                }
                // Forwards the pending view, which may be null, with a fresh ClickInfo, then
                // clears it so a later action cannot reuse a stale view.
                listener.onViewClick(pendingView, new ClickInfo());
                pendingView = null;
                return true;
            }
        });
    }

    /**
     * With no main controller or no child view, the click goes straight to the listener with the
     * given ClickInfo. Otherwise the child's id is matched against four fixed ids, each sending
     * its own event with null params. Any other id produces no callback.
     */
    public void handleViewClick(View child, final EventListener2 listener, ClickInfo clickInfo) {
        if (expressController == null || child == null) {
            listener.onViewClick(child, clickInfo);
            return;
        }
        if (child.getId() == 2114387615) {
            listener.onEvent(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 211), null);
            return;
        }
        if (child.getId() == 2114387636) {
            listener.onEvent(oO.oO0Ooo(new byte[]{}, 126), null);
            return;
        }
        if (child.getId() == 2114387881) {
            listener.onEvent(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 61), null);
            return;
        }
        if (child.getId() == 2114387799) {
            listener.onEvent(oO.oO0Ooo(new byte[]{}, 250), null);
        }
    }

    /**
     * Forwarded only while the main controller exists. When it is null the value is dropped, not
     * kept for later.
     */
    public void setStateSource(ProcessState.StateSource stateSource) {
        if (expressController != null) {
            expressController.setStateSource(stateSource);
        }
    }

    /**
     * Receives clicks forwarded from registerEventListener and handleViewClick, plus named events
     * chosen by view id.
     */
    public interface EventListener2 {

        void onViewClick(View view, ClickInfo clickInfo);

        void onEvent(String event, JSONObject params);
    }

    /**
     * In each callback, shouldReport is the result of the per-event throttle in
     * setPlayStateListener.
     */
    public interface PlayStateListener {
        void onPlayComplete(boolean shouldReport, long position, long duration, String errorCode, String msg);
        void onPlayError(boolean shouldReport, String errorCode, String msg);
        void onPlayPause(boolean shouldReport, long position, String errorCode, String msg);
        void onPlayProgress(boolean shouldReport, long position, long duration, String errorCode, String msg);
        void onPlayResume(boolean shouldReport);

        void onPlayStart(boolean shouldReport, long position, long duration, String errorCode, String msg);
    }

    /**
     * A non-static inner class, so it uses the outer manager's activity and controller map.
     */
    public class ExpressDownloadListener implements DownloadListener {

        private boolean enabled = true;

        @Override
        public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            setEnabled(enabled);
            showController(url, true);

            activity.onDownloadEvent(1);
        }
        public void setEnabled(boolean value) {
            enabled = value;
        }
    }
}

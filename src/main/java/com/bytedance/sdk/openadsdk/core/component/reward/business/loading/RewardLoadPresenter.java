/*
 * Drives loading of a reward ad for a host screen and keeps the small amount of state that loading
 * needs. handleAction either starts a fetch at once behind a progress bar, or first shows a dialog
 * whose success callback starts it. fetchReward picks a cache record, asks RewardRequester for an
 * ad and, on the main thread, configures the returned RewardAdRequest and tells the host.
 * toggleReward asks a remote service on a background thread, and restoreState applies the answer
 * to url, title, tag and enabled. The requesting flag blocks a second fetch while one is in
 * flight, and toJson and restoreFromJson carry the fields across recreation.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.loading;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.runtime.text.codec.core.StringDecoder;
import app.runtime.values.codec.StringBuilderUtil;

import com.shield.strings.table.TextDecoder;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.api.model.data.AdData;
import com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.bridge.load.callback.ad.AdCallback;
import com.bytedance.sdk.openadsdk.core.AdInteractor;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardAdRequest;
import com.bytedance.sdk.openadsdk.core.component.reward.business.dialog.RewardBusinessBase;
import com.bytedance.sdk.openadsdk.core.component.reward.business.dialog.RewardDialogBusiness;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.component.reward.request.RewardCallbackWrapper;
import com.bytedance.sdk.openadsdk.core.component.reward.request.RewardRequester;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.RewardCacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.IpcServiceProvider;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.bytedance.sdk.openadsdk.widget.TTProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardLoadPresenter implements RewardPresenter {

    private final RewardPresenter.Host host;

    /**
     * Set when fetchReward starts and cleared only on its failure paths, so a successful load
     * leaves it true and later handleAction calls return false.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Becomes true only after a load delivered a RewardAdRequest, and is read through isRewarded.
     */
    private final AtomicBoolean rewarded = new AtomicBoolean(false);
    /**
     * Written by setVerified and restoreFromJson and saved by toJson; this class only reports it
     * through isVerified.
     */
    private final AtomicBoolean verified = new AtomicBoolean(false);

    /**
     * Created only by showRewardAd, so it stays null until action 2 runs; onDestroy, isReady and
     * the error path check it for null first.
     */
    private RewardBusinessBase loader;
    private int rewardAmount;
    /**
     * Sent to the requester as is, while the remote toggle call and the configured request both
     * use attemptCount + 1.
     */
    private int attemptCount = 0;

    private boolean fetched;
    /**
     * Gate checked by handleAction; toggleReward clears it, and restoreState or the not-fetched
     * branch sets it again.
     */
    private boolean enabled = true;

    /**
     * These fields start empty; restoreState overwrites url, title and tag from the remote bundle,
     * and keys missing from it leave them null.
     */
    private String url = "";
    private String title = "";
    private String scene = "";
    private String channel = "";
    private String tag = "";

    public RewardLoadPresenter(RewardPresenter.Host host) {
        this.host = host;
    }

    @Override
    public void onDestroy() {
        // Destroying the loader is skipped when no dialog was ever shown, but the remote report
        // below is always submitted.
        if (loader != null) {
            loader.destroy();
        }
        reportReward();
    }

    @Override
    public boolean isReady() {
        // No dialog exists before action 2, so the presenter reports not ready until then.
        if (loader == null) {
            return false;
        }
        return loader.isReady();
    }

    @Override
    public boolean handleAction(int action) {
        // Without an activity and ad info there is nothing to show or report against, so the
        // action is refused.
        if (host == null || host.getActivity() == null || host.getAdInfo() == null) {
            return false;
        }

        // A fetch already in flight blocks every action, including the dialog path.
        if (requesting.get()) {
            return false;
        }

        if (!enabled) {
            return false;
        }

        // Actions 1 and 3 load right away, action 2 goes through the dialog first
        switch (action) {
            // State 0 with a progress bar puts up the spinner, and every fetch callback later sets
            // state 8 with no view to take it down.
            case 1:
                host.setViewState(0, createProgressBar(host.getActivity()));
                fetchReward();
                // Reports the click for action 1; action 3 does the same with its own event
                // strings.
                EventReporter.reportWithString(host.getAdInfo(), StringDecoder.decodeString(new byte[]{}, 157), StringDecoder.decodeString(new byte[]{}, 27), StringDecoder.decodeString(new byte[]{}, 21));
                break;
            case 3:
                host.setViewState(0, createProgressBar(host.getActivity()));
                fetchReward();
                EventReporter.reportWithString(host.getAdInfo(), TextDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 95), TextDecoder.decodeString(new byte[]{}, 56));
                break;
            case 2:
                // Returns the dialog result directly, skipping the final true; any other action
                // value does nothing and still returns true.
                return showRewardAd();
        }

        return true;
    }

    @Override
    public void toggleReward() {
        if (host == null || host.getActivity() == null || host.getAdInfo() == null) {
            return;
        }

        // Ads that AdExtraInfo does not treat as displayable get no reward toggle.
        if (!AdExtraInfo.isDisplayable(host.getAdInfo())) {
            return;
        }

        // Before anything is fetched, the action is offered only on the first attempt:
        // attemptCount 0 enables it, while attemptCount 2 disables it.
        if (!fetched) {
            final boolean actionable = attemptCount == 0;
            host.updateRewardState(actionable, null, null);
            enabled = actionable;
            return;
        }

        // Disables actions before the background call so handleAction refuses until restoreState
        // sets enabled from the result.
        enabled = false;
        host.updateRewardState(false, url, title);

        // Copied into a final local so the runnable sends the next attempt number, e.g. 1 when
        // attemptCount is 0.
        final int attempt = attemptCount + 1;
        TaskExecutor.submit(new NamedRunnable(TextDecoder.decodeString(new byte[]{}, 168)) {
            @Override
            public void run() {
                try {
                    // Fetches IPC service 5 and calls it with the formatted ad key; any failure is
                    // swallowed, which leaves enabled false.
                    AdInteractor interactor = AdInteractor.RemoteAdServiceProvider.asInterface(IpcServiceProvider.getInstance(SdkContext.getContext()).getService(5));
                    Bundle params = new Bundle();
                    params.putInt(TextDecoder.decodeString(new byte[]{}, 106), attempt);
                    Bundle result = interactor.callRemote(AdExtraInfo.formatText(host.getAdKey()), TextDecoder.decodeString(new byte[]{}, 77), params);
                    // Runs on the executor thread, so restoreState posts its UI update back to the
                    // main thread itself.
                    restoreState(result);
                } catch (Throwable ignored) {
                }
            }
        }, 5);
    }

    private void fetchReward() {
        try {
            requesting.set(true);

            // The cache key is the ad's deep link, or else the reward amount in decimal, e.g. 10
            // becomes "10".
            String code = AdExtraInfo.getDeepLink(host.getAdInfo());
            if (TextUtils.isEmpty(code)) {
                code = String.valueOf(rewardAmount);
            }
            if (TextUtils.isEmpty(code)) {
                code = String.valueOf(AdUtils2.getAdSubType(host.getAdInfo()));
            }

            // The record from the cache manager and the ad's link are passed to the requester
            // together with the current attempt count.
            AdRecord record = RewardCacheManager.getInstance().getInfo(code);
            String deepLink = AdExtraInfo.getLink(host.getAdInfo());

            RewardRequester.getInstance().request(record, deepLink, attemptCount, new RewardCallbackWrapper(new AdCallback(null) {
                @Override
                public void onStart() {
                }

                @Override
                public void onCache(AdData data) {
                }

                @Override
                public void onSuccess(final AdData data) {
                    // Callbacks may arrive off the main thread, so host and view work is posted to
                    // it.
                    MainThreadRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only a RewardAdRequest counts as success; any other data shows a
                            // toast and frees the requesting flag.
                            if (data instanceof RewardAdRequest) {
                                RewardAdRequest request = (RewardAdRequest) data;
                                request.setPreload(true);
                                request.setRewardAmount(rewardAmount);
                                request.setAttemptCount(attemptCount + 1);
                                request.setAdKey(host.getAdKey());
                                // The title and url are copied only as a pair, so a request never
                                // gets just one of them.
                                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
                                    request.setTitle(title);
                                    request.setUrl(url);
                                }
                                request.setFetched(fetched);
                                request.setActivity(host.getActivity());
                                // requesting stays true here, which keeps further actions blocked
                                // after a successful load.
                                host.onLoadSuccess();
                                rewarded.set(true);
                            } else {
                                showToast(TextDecoder.decodeString(new byte[]{}, 198));
                                requesting.set(false);
                            }
                            // Both branches remove the spinner that handleAction put up.
                            host.setViewState(8, null);
                        }
                    });
                }

                @Override
                public void onError(int code, String message) {
                    MainThreadRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            showToast(TextDecoder.decodeString(new byte[]{}, 31));
                            // Clearing the flag lets the user try again, and the dialog, if one
                            // was shown, shows its error state.
                            requesting.set(false);
                            if (loader != null) {
                                loader.showError();
                            }
                            host.setViewState(8, null);
                        }
                    });
                }
            }));
        } catch (Throwable e) {
            // A synchronous failure while building the request is treated like a load error, minus
            // the dialog error and spinner update.
            requesting.set(false);
            showToast(TextDecoder.decodeString(new byte[]{}, 233));
        }
    }

    private boolean showRewardAd() {
        // Ads that AdExtraInfo does not treat as interactive get no dialog, and handleAction
        // returns false.
        if (!AdExtraInfo.isInteractive(host.getAdInfo())) {
            return false;
        }

        // A fetch in flight counts as handled, so no second dialog opens.
        if (requesting.get()) {
            return true;
        }

        LoadListener callback = new LoadListener() {
            @Override
            public void onSuccess() {
                // Ignores the dialog result if a fetch started meanwhile, so at most one request
                // runs at a time.
                if (requesting.get()) {
                    return;
                }
                if (loader != null) {
                    // Hides the dialog's own loading view before fetchReward shows its spinner and
                    // starts the request.
                    loader.hideLoading();
                }
                fetchReward();
                EventReporter.reportWithString(host.getAdInfo(), StringDecoder.decodeString(new byte[]{}, 211), StringDecoder.decodeString(new byte[]{}, 201), TextDecoder.decodeString(new byte[]{}, 71));
            }

            @Override
            public void onFailure() {
                if (requesting.get()) {
                    return;
                }
                EventReporter.reportWithString(host.getAdInfo(), StringDecoder.decodeString(new byte[]{}, 139), StringDecoder.decodeString(new byte[]{}, 149), (String) null);
                // Failure is reported and passed to the host without touching the requesting flag.
                host.onLoadError();
            }
        };

        // A new dialog business is built on each call and given the current url, title and tag
        // from restoreState.
        loader = new RewardDialogBusiness(host.getActivity(), host.getAdInfo());
        loader.setUrl(url);
        loader.setTitle(title);
        loader.setTag(tag);

        host.onLoadStart();
        // The host is told loading started before show, and show's result becomes handleAction's
        // result.
        return loader.setCallback(callback).show();
    }

    @Override
    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    private void reportReward() {
        // Notifies the remote service on a background thread, with no parameters and errors
        // swallowed.
        TaskExecutor.submit(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 39)) {
            @Override
            public void run() {
                try {
                    AdInteractor.RemoteAdServiceProvider.asInterface(IpcServiceProvider.getInstance(SdkContext.getContext()).getService(5)).callRemote(AdExtraInfo.formatText(host.getAdKey()), StringDecoder.decodeString(new byte[]{}, 137), null);
                } catch (Throwable ignored) {
                }
            }
        }, 5);
    }

    @Override
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public void restoreFromJson(String jsonStr) {
        try {
            // getBoolean throws when its key is absent, which skips every later field; the opt
            // calls fall back to 0, false or "", so a missing enabled key disables actions.
            JSONObject json = new JSONObject(jsonStr);
            this.verified.set(json.getBoolean(StringDecoder.decodeString(new byte[]{}, 193)));
            this.rewardAmount = json.optInt(StringDecoder.decodeString(new byte[]{}, 178));
            this.attemptCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 189));
            this.fetched = json.optBoolean(TextDecoder.decodeString(new byte[]{}, 137));
            this.enabled = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 127));
            this.url = json.optString(TextDecoder.decodeString(new byte[]{}, 207));
            this.title = json.optString(TextDecoder.decodeString(new byte[]{}, 193));
            this.scene = json.optString(TextDecoder.decodeString(new byte[]{}, 128));
            this.channel = json.optString(TextDecoder.decodeString(new byte[]{}, 113));
        } catch (Exception ignored) {
        }
    }

    private void restoreState(Bundle result) {
        // Bundle.getBoolean returns false for a missing key, so an incomplete result leaves
        // actions disabled.
        boolean actionable = result.getBoolean(TextDecoder.decodeString(new byte[]{}, 82));
        this.url = result.getString(TextDecoder.decodeString(new byte[]{}, 110));
        this.title = result.getString(TextDecoder.decodeString(new byte[]{}, 201));
        this.tag = result.getString(TextDecoder.decodeString(new byte[]{}, 111));

        // When the result is not actionable, no UI update is posted and the host keeps the
        // disabled state that toggleReward set.
        this.enabled = actionable;

        if (actionable) {
            MainThreadRunner.post(new Runnable() {
                @Override
                public void run() {
                    host.updateRewardState(true, url, title);
                }
            });
        }
    }

    @Override
    public void setFetched(boolean fetched) {
        this.fetched = fetched;
    }

    @Override
    public boolean isRewarded() {
        return rewarded.get();
    }

    private void showToast(final String message) {
        // Toasts need a live activity, so they are dropped without one; posting keeps them on the
        // main thread even when called from a callback.
        if (host == null || host.getActivity() == null) {
            return;
        }
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(host.getActivity(), message, Toast.LENGTH_SHORT);
            }
        });
    }

    private TTProgressBar createProgressBar(Context context) {
        TTProgressBar view = new TTProgressBar(context);
        // Size is 240 by 240 pixels, centred in the host's frame, with 10 dp of padding converted
        // from the screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(240, 240);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        GradientDrawable glass = new GradientDrawable();
        glass.setCornerRadius(StringBuilderUtil.decodeFloat(new byte[]{}, 192, glass, context, 2.0F));
        view.setBackground(glass);
        int contentMargin = ScreenUtils.dpToPx(context, 10.0F);
        view.setPadding(contentMargin, contentMargin, contentMargin, contentMargin);
        // The spinning drawable is looked up by name through DrawableUtils.
        view.setIndeterminateDrawable(DrawableUtils.getDrawable(context, StringDecoder.decodeString(new byte[]{}, 251)));
        return view;
    }

    @Override
    public void setVerified(boolean verified) {
        this.verified.set(verified);
    }

    @Override
    public void setScene(String scene) {
        this.scene = scene;
    }

    @Override
    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    @Override
    public boolean isVerified() {
        return verified.get();
    }

    @Override
    public String toJson() {
        // Failures while adding fields are swallowed, so the string holds whatever was put before
        // the error.
        JSONObject json = new JSONObject();
        try {
            json.put(TextDecoder.decodeString(new byte[]{}, 165), verified.get());
            json.put(StringDecoder.decodeString(new byte[]{}, 163), rewardAmount);
            json.put(TextDecoder.decodeString(new byte[]{}, 17), attemptCount);
            json.put(TextDecoder.decodeString(new byte[]{}, 151), fetched);
            json.put(StringDecoder.decodeString(new byte[]{}, 14), enabled);
            json.put(TextDecoder.decodeString(new byte[]{}, 65), url);
            json.put(StringDecoder.decodeString(new byte[]{}, 46), title);
            json.put(TextDecoder.decodeString(new byte[]{}, 196), scene);
            json.put(TextDecoder.decodeString(new byte[]{}, 181), channel);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    @Override
    public String getScene() {
        return scene;
    }

    @Override
    public String getChannel() {
        return channel;
    }
}

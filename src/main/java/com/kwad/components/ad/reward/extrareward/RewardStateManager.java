/*
 * A process-wide singleton that tracks the extra-reward state of the current reward ad and passes
 * each change to registered web handlers. updateState stores the new RewardCountInfo and, once per
 * reset, reports a verified status to the app listener and the ad log. It then pushes the state to
 * every live handler. onStatusChanged builds on getState and updateState. reset clears the state,
 * flags and caller context between ads, but keeps the listeners. setCallerContext must be called
 * before a verified state arrives, because isNeoScan reads callerContext directly.
 */
package com.kwad.components.ad.reward.extrareward;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.runtime.strings.util.codec.TextDecoder;
import app.runtime.text.util.StringBuilderUtil;

import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.listener.RewardListenerManager;
import com.kwad.components.core.webview.jshandler.RewardStateJsHandler;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.json.JsonModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ToastUtil;
import com.protection.strings.decoder.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardStateManager {
    /**
     * The field is volatile so that double-checked locking in getInstance never publishes a partly
     * built instance to another thread.
     */
    private static volatile RewardStateManager instance;
    private RewardActionHandler callerContext;
    @Nullable
    private RewardCountInfo pendingState;
    private volatile boolean statusReported = false;
    private volatile boolean toastShown = false;
    /**
     * Weak references stop the singleton from keeping handlers alive. The copy-on-write list lets
     * updateState remove cleared entries while it iterates.
     */
    private List<WeakReference<RewardStateJsHandler>> listeners = new CopyOnWriteArrayList<>();

    private RewardStateManager() {
    }

    public static RewardStateManager getInstance() {
        if (instance == null) {
            synchronized (RewardStateManager.class) {
                if (instance == null) {
                    instance = new RewardStateManager();
                }
            }
        }
        return instance;
    }

    private synchronized boolean isRewarded() {
        RewardCountInfo rewardCountInfo = this.pendingState;
        // No stored state counts as not rewarded.
        if (rewardCountInfo == null || rewardCountInfo.status != RewardCountInfo.STATUS_VERIFIED) {
            return false;
        }
        return true;
    }

    private boolean isNeoScan() {
        AdGlobalConfigInfo adGlobalConfigInfo = this.callerContext.mAdResultData.adGlobalConfigInfo;
        // True only when the global config is present and its neoPageType equals 1.
        return adGlobalConfigInfo != null && adGlobalConfigInfo.neoPageType == 1;
    }

    public final synchronized void onStatusChanged(AdTemplate adTemplate, int i) {
        Logger2.d(TextDecoder.decode(new byte[] {}, 65), new StringBuilder(TextDecoder.decode(new byte[] {}, 161)).append(i).toString());
        RewardActionHandler context = this.callerContext;
        // The incoming status is applied unless a caller context exists, the reward is already
        // completed and i is STATUS_NONE. For example, STATUS_NONE after completion is only
        // logged, while any other value is stored and broadcast.
        if (context == null || !context.isRewardCompleted() || i != RewardCountInfo.STATUS_NONE) {
            RewardCountInfo state = getInstance().getState();
            state.setStatus(i);
            getInstance().updateState(adTemplate, state);
            return;
        }
        Logger2.d(TextDecoder.decode(new byte[] {}, 232), TextDecoder.decode(new byte[] {}, 161));
    }

    @NonNull
    public final synchronized RewardCountInfo getState() {
        if (this.pendingState == null) {
            this.pendingState = RewardVerifyUtils.createState();
            // createState builds the object with argument 1, and its status is then forced to 0
            // here.
            this.pendingState.status = 0;
        }
        Logger2.d(TextDecoder.decode(new byte[] {}, 153), new StringBuilder(TextDecoder.decode(new byte[] {}, 227)).append(this.pendingState.status).toString());
        return this.pendingState;
    }

    public final synchronized void reset() {
        this.pendingState = null;
        this.toastShown = false;
        this.statusReported = false;
        this.callerContext = null;
    }

    public final void onPageShown(Context context) {
        // isRewarded takes the lock, but this method does not. The toastShown check and its set
        // are therefore not atomic with each other.
        boolean isRewarded = isRewarded();
        String decodeString = StringDecoder.decodeString(new byte[] {}, 68);
        StringBuilderUtil.appendBooleanAndLog(new StringBuilder(TextDecoder.decode(new byte[] {}, 197)).append(isRewarded).append(StringDecoder.decodeString(new byte[] {}, 67)), this.toastShown, decodeString);
        // The toast appears at most once between resets, and only after a verified status.
        if (this.toastShown || !isRewarded) {
            return;
        }
        this.toastShown = true;
        ToastUtil.show(context, StringDecoder.decodeString(new byte[] {}, 176));
    }

    public final void setCallerContext(RewardActionHandler rewardActionHandler) {
        this.callerContext = rewardActionHandler;
    }

    public final void addListener(RewardStateJsHandler handler) {
        Logger2.d(StringDecoder.decodeString(new byte[] {}, 163), new StringBuilder(TextDecoder.decode(new byte[] {}, 121)).append(handler).toString());
        if (handler != null) {
            this.listeners.add(new WeakReference<>(handler));
        }
    }

    public final synchronized void updateState(AdTemplate adTemplate, RewardCountInfo rewardCountInfo) {
        // A null template drops the whole update, including the handler broadcast.
        if (adTemplate == null) {
            return;
        }
        Logger2.d(TextDecoder.decode(new byte[] {}, 140), new StringBuilder(TextDecoder.decode(new byte[] {}, 47)).append(rewardCountInfo.toJson().toString()).toString());
        this.pendingState = rewardCountInfo;
        // Report the verified state only once
        if (this.pendingState.status == RewardCountInfo.STATUS_VERIFIED && !this.statusReported) {
            this.statusReported = true;
            // The app's listener is looked up by the template's unique id. A missing listener
            // makes callExtraRewardVerify do nothing.
            RewardVerifyUtils.callExtraRewardVerify(this.pendingState, RewardListenerManager.getListener(adTemplate.getUniqueId()));
            AdLogReporter.reportRewardVerified(adTemplate, isNeoScan());
        }
        for (WeakReference<RewardStateJsHandler> weakReference : this.listeners) {
            if (weakReference.get() == null) {
                // Handlers that have been garbage-collected are pruned whenever a state is
                // broadcast.
                this.listeners.remove(weakReference);
            } else {
                // getState returns the pendingState just assigned, so each handler receives that
                // same object.
                JsonModel state = getState();
                Logger2.d(TextDecoder.decode(new byte[] {}, 202), new StringBuilder(TextDecoder.decode(new byte[] {}, 197)).append(state.toJson().toString()).toString());
                weakReference.get().sendState(state);
            }
        }
    }
}

// stand-in for the ad SDK's RewardVerifyManager: keeps the reward presenters' listeners and tells each when a reward is verified
package com.kwad.components.ad.reward;

import com.kwad.components.ad.reward.listener.RewardVerifyListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardVerifyManager {
    private static com.kwad.components.ad.reward.RewardVerifyManager sInstance;
    private final List<RewardVerifyListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized com.kwad.components.ad.reward.RewardVerifyManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.ad.reward.RewardVerifyManager();
        }
        return sInstance;
    }
    public com.kwad.components.ad.reward.RewardVerifyManager addListener(RewardVerifyListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }
    public void removeListener(RewardVerifyListener listener) {
        listeners.remove(listener);
    }
    public void notifyRewardVerify() {
        for (RewardVerifyListener listener : listeners) {
            listener.onRewardVerify();
        }
    }
}

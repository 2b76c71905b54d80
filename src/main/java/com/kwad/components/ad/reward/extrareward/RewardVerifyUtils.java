/*
 * Static helpers for extra-reward verification. They tell the app's interaction listener the
 * reward type, build the default state object, and check by reflection whether the listener's
 * class has a public method with a given name.
 */
package com.kwad.components.ad.reward.extrareward;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.protection.strings.decoder.StringDecoder;

import java.lang.reflect.Method;

public final class RewardVerifyUtils {
    public static void callExtraRewardVerify(RewardCountInfo rewardCountInfo, KsRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        // A null listener or null state makes this a no-op.
        if (rewardAdInteractionListener == null || rewardCountInfo == null) {
            return;
        }
        try {
            // Any Throwable from the app's listener is swallowed, so a failing callback never
            // reaches updateState's reporting path.
            rewardAdInteractionListener.onExtraRewardVerify(rewardCountInfo.getType());
        } catch (Throwable unused) {
        }
    }

    public static RewardCountInfo createState() {
        // RewardStateManager.getState sets the status of this new object to 0 right after creating
        // it.
        return new RewardCountInfo(1);
    }

    // Looks up a public method by name on the listener's class
    public static boolean hasNamedMethod(KsRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        // getMethods covers public methods, including inherited ones. A null listener or any
        // reflection failure yields false.
        if (rewardAdInteractionListener == null) {
            return false;
        }
        try {
            for (Method method : rewardAdInteractionListener.getClass().getMethods()) {
                if (StringDecoder.decodeString(new byte[] {}, 150).equals(method.getName())) {
                    return true;
                }
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }
}

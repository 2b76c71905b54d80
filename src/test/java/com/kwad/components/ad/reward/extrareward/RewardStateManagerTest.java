/*
 * Takes the RewardStateManager singleton through a status change. A RewardStateJsHandler
 * registered as a listener receives each pushed state through the callback given to it.
 * onPageShown shows a toast only once the state is verified. After the caller context's
 * rewardAdListener reports the reward, a change back to none is ignored. The singleton is reset at
 * the start and at the end, so no state leaks between tests.
 */
package com.kwad.components.ad.reward.extrareward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.core.webview.jshandler.RewardStateJsHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.protection.strings.decoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardStateManagerTest {
    @Test
    public void statusChangeIsKeptAndPushedToThePageAndAGrantedRewardIsNotReset() {
        RewardStateManager manager = RewardStateManager.getInstance();
        manager.reset();
        RewardActionHandler context = new RewardActionHandler();
        context.mAdResultData = new AdResultData();
        manager.setCallerContext(context);
        final List<Integer> pushed = new ArrayList<>();
        // The call with an empty action adds nothing to pushed (the later count of 1 depends on
        // that), and later pushes arrive through the callback it is given.
        RewardStateJsHandler page = new RewardStateJsHandler(null);
        page.handleJsCall("", new JsCallback() {
            @Override
            public void onSuccess(Object state) {
                pushed.add(((RewardCountInfo) state).status);
            }
        });
        manager.addListener(page);
        assertEquals("a new state starts at none", RewardCountInfo.STATUS_NONE, manager.getState().status);
        manager.onPageShown(RuntimeEnvironment.getApplication());
        // A null latest toast means that no toast was shown at all in this test.
        assertNull("no reward, no toast", ShadowToast.getTextOfLatestToast());

        manager.onStatusChanged(new AdTemplate(), RewardCountInfo.STATUS_VERIFIED);
        assertEquals(RewardCountInfo.STATUS_VERIFIED, manager.getState().status);
        assertEquals(1, pushed.size());
        assertEquals(RewardCountInfo.STATUS_VERIFIED, (int) pushed.get(0));
        manager.onPageShown(RuntimeEnvironment.getApplication());
        // The expected toast text is produced by the decoder at run time rather than written as a
        // literal.
        assertEquals(StringDecoder.decodeString(new byte[] {}, 176), ShadowToast.getTextOfLatestToast());

        // Once the reward is reported through the context's listener, the manager drops status
        // changes, so neither the state nor the push count moves.
        context.rewardAdListener.onRewardVerify();
        manager.onStatusChanged(new AdTemplate(), RewardCountInfo.STATUS_NONE);
        assertEquals("a granted reward keeps its state", RewardCountInfo.STATUS_VERIFIED, manager.getState().status);
        assertEquals(1, pushed.size());
        // Reset so the next test again starts from none.
        manager.reset();
    }
}

package com.kwad.components.ad.reward.extrareward;

import static org.junit.Assert.assertEquals;

import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.core.webview.jshandler.RewardStateJsHandler;
import com.kwad.sdk.core.response.json.JsonModel;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardStateManagerTest {
    @Test
    public void statusChangeIsKeptAndPushedToThePage() {
        RewardStateManager manager = RewardStateManager.getInstance();
        manager.reset();
        RewardActionHandler context = new RewardActionHandler();
        context.mAdResultData = new AdResultData();
        manager.setCallerContext(context);
        final List<Integer> pushed = new ArrayList<>();
        RewardStateJsHandler page = new RewardStateJsHandler(null) {
            @Override
            public void sendState(JsonModel state) {
                pushed.add(((RewardCountInfo) state).status);
            }
        };
        manager.addListener(page);
        assertEquals("a new state starts at none", RewardCountInfo.STATUS_NONE, manager.getState().status);

        manager.onStatusChanged(new AdTemplate(), RewardCountInfo.STATUS_VERIFIED);
        assertEquals(RewardCountInfo.STATUS_VERIFIED, manager.getState().status);
        assertEquals(1, pushed.size());
        assertEquals(RewardCountInfo.STATUS_VERIFIED, (int) pushed.get(0));
        manager.reset();
    }
}

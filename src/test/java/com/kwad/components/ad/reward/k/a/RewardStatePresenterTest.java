package com.kwad.components.ad.reward.k.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.kwad.components.ad.reward.extrareward.RewardCountInfo;
import com.kwad.components.ad.reward.extrareward.RewardStateManager;
import com.kwad.components.core.webview.jshandler.RewardStateJsHandler;
import com.kwad.sdk.components.t;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.b_2;
import com.kwad.sdk.core.webview.responses.JsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.protect.text.codec.runtime.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class RewardStatePresenterTest {
    @Test
    public void pageAskingForTheRewardStateGetsItAndItsLaterChanges() {
        final List<Object> handlers = new ArrayList<>();
        new c().a(new t() {
            @Override
            public void c(Object handler) {
                handlers.add(handler);
            }
        }, new b_2());
        RewardStateJsHandler stateHandler = (RewardStateJsHandler) handlers.get(1);
        RewardStateManager manager = RewardStateManager.getInstance();
        manager.reset();
        final List<Object> answers = new ArrayList<>();
        JsCallback page = new JsCallback() {
            @Override
            public void onSuccess(Object result) {
                answers.add(result);
            }
        };

        stateHandler.handleJsCall("other", page);
        assertEquals("another action is not answered", 0, answers.size());

        stateHandler.handleJsCall(StringCipher.decrypt(new byte[]{}, 62), page);
        assertSame(manager.getState(), answers.get(0));

        RewardCountInfo changed = new RewardCountInfo();
        changed.status = 1;
        manager.updateState(new AdTemplate(), changed);
        assertEquals(2, answers.size());
        assertSame(changed, answers.get(1));
        manager.reset();
    }
}

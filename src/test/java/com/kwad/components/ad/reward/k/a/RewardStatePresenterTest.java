/*
 * Builds b through b.a over a set-up Activity, using a g_2 that holds an empty AdTemplate, and
 * inspects the handlers in its jsHolder. Index 0 must be an ActionJsHandler and index 1 a
 * RewardStateJsHandler. That handler answers only the decoded action, and answers with the
 * manager's current state object itself. A RewardCountInfo passed to the presenter's a method then
 * becomes the manager's state and is pushed through the same page callback. The singleton is reset
 * before and after.
 */
package com.kwad.components.ad.reward.k.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwad.components.ad.reward.extrareward.ActionJsHandler;
import com.kwad.components.ad.reward.extrareward.RewardCountInfo;
import com.kwad.components.ad.reward.extrareward.RewardStateManager;
import com.kwad.components.ad.reward.g_2;
import com.kwad.components.core.webview.jshandler.RewardStateJsHandler;
import com.kwad.components.core.webview.tachikoma.d.e;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.responses.JsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.protect.text.codec.runtime.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class RewardStatePresenterTest {
    @Test
    public void shownDialogsPageGetsTheRewardStateAndItsChangesAndSendsRewardInfo() {
        RewardStateManager manager = RewardStateManager.getInstance();
        manager.reset();
        g_2 rewardData = new g_2();
        rewardData.mAdTemplate = new AdTemplate();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        b dialog = b.a(b.a(rewardData, new e.b()), activity, 0, null, null);
        // Idling runs the work posted to the main looper during creation before the handlers are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // The checks use fixed indices, so changing the order in which handlers are registered
        // breaks them.
        assertEquals(ActionJsHandler.class, dialog.jsHolder.handlers.get(0).getClass());
        RewardStateJsHandler stateHandler = (RewardStateJsHandler) dialog.jsHolder.handlers.get(1);
        final List<Object> answers = new ArrayList<>();
        JsCallback page = new JsCallback() {
            @Override
            public void onSuccess(Object result) {
                answers.add(result);
            }
        };
        // An action name the handler does not recognise leaves the callback uncalled.
        stateHandler.handleJsCall("other", page);
        assertEquals("another action is not answered", 0, answers.size());

        // assertSame requires the very object that getState returns, not a copy.
        stateHandler.handleJsCall(StringCipher.decrypt(new byte[]{}, 62), page);
        assertSame(manager.getState(), answers.get(0));

        // This object goes through the presenter cast to c, and afterwards the manager's state and
        // the second answer must both be this same instance.
        RewardCountInfo sent = new RewardCountInfo();
        sent.status = 1;
        ((c) dialog.presenter).a(sent);
        assertEquals("the page's reward info becomes the state and is pushed", 2, answers.size());
        assertSame(sent, manager.getState());
        assertSame(sent, answers.get(1));
        // Dismissed and reset so that the singleton's state and the open window do not carry into
        // other tests.
        dialog.dismiss();
        manager.reset();
    }
}

/*
 * Runs the timeout controller against a web view holder that has no template address and a stub
 * result chain, logging every error and result callback in order. A render that fails at once must
 * report its code to the request's error listener and then once to the chain's result listener,
 * which marks the chain finished. A negative timeout fails with its own code before any rendering
 * is tried.
 */
package com.bytedance.sdk.component.adexpress.timeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.component.adexpress.ClickInfo;
import com.bytedance.sdk.component.adexpress.render.ExpressRender;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.adexpress.webviewpool.WebViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeoutControllerTest {
    /**
     * This is the shared log of callbacks; each test compares the whole list, so an extra or
     * reordered call makes it fail.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * In this request stub only the timeout varies, and errors are logged together with their
     * code.
     */
    private RenderCallback request(final int timeout) {
        return new RenderCallback() {
            public int getTimeout() { return timeout; }
            public ErrorListener getErrorListener() { return (code, msg) -> events.add("error " + code); }
            public String getKey() { return "tpl"; }
            public boolean useSecondaryPool() { return false; }
            public Tracker getTracker() { return null; }
        };
    }

    /**
     * The chain stub reports no next handler, so a failure can only go to its result listener; the
     * finished flag is stored so the test can read it.
     */
    private TimeoutHandler.Callback2 chain() {
        return new TimeoutHandler.Callback2() {
            boolean finished;
            public boolean isFinished() { return finished; }
            public void setFinished(boolean f) { finished = f; }
            public RenderResultListener getResultListener() {
                return new RenderResultListener() {
                    public void onSuccess(ExpressRender render, RenderResult result) { events.add("success"); }
                    public void onFailure(int code) { events.add("failure " + code); }
                };
            }
            public boolean hasNext(TimeoutHandler handler) { return false; }
            public void proceed(TimeoutHandler handler) { }
        };
    }

    /**
     * The holder's state callbacks and the click listener do nothing, so only the request and its
     * timeout shape the outcome.
     */
    private TimeoutController controller(int timeout) {
        Context context = ApplicationProvider.getApplicationContext();
        RenderCallback request = request(timeout);
        WebViewHolder holder = new WebViewHolder(context, request, new ThemeStatusBroadcastReceiver()) {
            public void onStateChanged(int newState) { }
            public void onPreRelease() { }
        };
        return new TimeoutController(context, request, holder, new TimeoutListener() {
            public void onItemClick(android.view.View v, int t, ClickInfo c) { }
            public void onItemClickWithExtra(android.view.View v, int t, ClickInfo c, int k) { }
        });
    }

    @Test
    public void renderFailureEndsTheChainOnce() {
        TimeoutController c = controller(5000);
        TimeoutHandler.Callback2 chain = chain();
        // start reports true even though the render then fails, so its return value does not
        // signal a successful render.
        assertTrue(c.start(chain));
        // no template address was set: the web view holder fails the render at once (102)
        assertEquals(List.of("error 102", "failure 102"), events);
        // The chain is marked finished once the failure has been delivered.
        assertTrue(chain.isFinished());
    }

    @Test
    public void negativeTimeoutFailsBeforeRendering() {
        controller(-1).start(chain());
        // Code 107 replaces 102 and no render error appears, which shows that rendering was never
        // reached.
        assertEquals(List.of("error 107", "failure 107"), events);
    }
}

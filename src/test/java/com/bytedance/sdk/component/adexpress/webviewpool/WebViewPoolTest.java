/*
 * Checks the web view pool's two queues. A view released twice to the primary pool is held only
 * once. A view released to the secondary pool comes back only from that pool. The count of pooled
 * views drops to zero once both views are taken.
 */
package com.bytedance.sdk.component.adexpress.webviewpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.component.widget.SSWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewPoolTest {

    @Test
    public void releasedViewsComeBackFromTheirOwnPoolOnce() {
        Context context = ApplicationProvider.getApplicationContext();
        // The pool is a singleton, so views left in it would carry over into other tests.
        WebViewPool pool = WebViewPool.getInstance();
        pool.getWebViewSafe();
        SSWebView first = new SSWebView(context);
        SSWebView second = new SSWebView(context);

        pool.release(first);
        // The second release of the same view is not added again, which keeps the count below at 2
        // and not 3.
        pool.release(first);
        pool.releaseToSecondary(second);
        // The count covers both pools: one view in the primary pool and one in the secondary pool.
        assertEquals(2, pool.resumeWebView());

        assertSame(first, pool.obtainFromPrimary(context, "t"));
        // The emptied primary pool gives null instead of falling back to the secondary one.
        assertNull(pool.obtainFromPrimary(context, "t"));
        assertSame(second, pool.obtainFromSecondary(context, "t"));
        assertNull(pool.obtainFromSecondary(context, "t"));
        // Both queues are now empty.
        assertEquals(0, pool.resumeWebView());
    }
}

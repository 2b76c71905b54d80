/*
 * Bridge handler that shows, hides and probes an SSWebView and passes on-screen positions to the
 * AdContext. register attaches five instances to one Request2, each bound to a different decoded
 * action. handle matches the stored action against decoded constants and runs one branch, building
 * a JSON result that stays empty for the two position branches. Visibility changes go through
 * MainThreadRunner, so they may happen after handle has returned. The interaction area component
 * is told when the view is hidden or shown.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obfuscated.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.ViewHelper;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractionAreaComponent;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

import obfuscated.strings.decoder.secondary.runtime.SecondaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebViewControlHandler extends Handler2<JSONObject, JSONObject> {

    /**
     * Chosen at registration; decides which branch handle runs for this instance.
     */
    private String action;
    private SSWebView webView;
    private AdContext controller;

    public WebViewControlHandler(SSWebView webView, String action, AdContext controller) {
        this.action = action;
        this.webView = webView;
        this.controller = controller;
    }

    public static void register(Request2 request, SSWebView webView, AdContext controller) {
        request.setListener(StringDecoder.decodeString(new byte[]{}, 168), new WebViewControlHandler(webView,
                SecondaryStringDecoder.decodeString(new byte[]{}, 248), controller));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 114), new WebViewControlHandler(webView,
                StringDecoder.decodeString(new byte[]{}, 39), controller));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 192), new WebViewControlHandler(webView,
                SecondaryStringDecoder.decodeString(new byte[]{}, 158), controller));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 68), new WebViewControlHandler(webView,
                                SecondaryStringDecoder.decodeString(new byte[]{}, 61), controller));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 190), new WebViewControlHandler(webView,
                                SecondaryStringDecoder.decodeString(new byte[]{}, 35), controller));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject paramsObj, @NonNull HandlerContext handlerContext) throws Exception {
        JSONObject result = new JSONObject();
        // Hide branch: the visibility change is queued for the main thread, while onWebViewHidden
        // is called at once on the calling thread. The flag in the result tells whether a
        // component was there to notify.
        if (action.equals(SecondaryStringDecoder.decodeString(new byte[]{}, 242))) {
            MainThreadRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.GONE);
                }
            });
            InteractionAreaComponent interactionArea = controller.getInteractionAreaComponent();
            if (interactionArea != null) {
                interactionArea.onWebViewHidden();
                result.put(StringDecoder.decodeString(new byte[]{}, 87), true);
            } else {
                result.put(SecondaryStringDecoder.decodeString(new byte[]{}, 109), false);
            }
        } else if (action.equals(StringDecoder.decodeString(new byte[]{}, 90))) {
            // Show branch: the flag is set to true as soon as a view exists, before the queued
            // task runs. That task checks the view again and only then notifies the component, so
            // onWebViewShown follows the visibility change.
            if (webView != null) {
                result.put(SecondaryStringDecoder.decodeString(new byte[]{}, 177), true);
                MainThreadRunner.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.setVisibility(View.VISIBLE);
                        }
                        InteractionAreaComponent interactionArea = controller.getInteractionAreaComponent();
                        if (interactionArea != null) {
                            interactionArea.onWebViewShown();
                        }
                    }
                });
            } else {
                result.put(SecondaryStringDecoder.decodeString(new byte[]{}, 254), false);
            }
        } else if (action.equals(StringDecoder.decodeString(new byte[]{}, 162))) {
            // The result flag is inverted: it is 1 when isViewVisible returns false for the view
            // with arguments 50 and 5, and 0 otherwise.
            int isInvisible = ViewHelper.isViewVisible(webView, 50, 5) ? 0 : 1;
            result.put(SecondaryStringDecoder.decodeString(new byte[]{}, 230), isInvisible);
        } else if (action.equals(SecondaryStringDecoder.decodeString(new byte[]{}, 123))) {
            JSONArray xyArray = paramsObj.optJSONArray(SecondaryStringDecoder.decodeString(new byte[]{}, 249));
            // Anything other than an array of exactly two entries is ignored and the controller is
            // not called; optInt gives 0 for non-numeric entries.
            if (xyArray != null && xyArray.length() == 2) {
                int x = xyArray.optInt(0);
                int y = xyArray.optInt(1);
                if (controller != null) {
                    controller.onPositionReceived(x, y);
                }
            }
        } else if (action.equals(StringDecoder.decodeString(new byte[]{}, 42))) {
            JSONArray buttonArray = paramsObj.optJSONArray(SecondaryStringDecoder.decodeString(new byte[]{}, 116));
            JSONArray countdownArray = paramsObj.optJSONArray(StringDecoder.decodeString(new byte[]{}, 223));
            // These values stay at Integer.MAX_VALUE when a pair is missing or not exactly two
            // long, so the controller is still called, with MAX_VALUE in place of that pair.
            int buttonX = Integer.MAX_VALUE;
            int buttonY = Integer.MAX_VALUE;
            int countdownWidth = Integer.MAX_VALUE;
            int countdownHeight = Integer.MAX_VALUE;

            if (buttonArray != null && buttonArray.length() == 2) {
                buttonX = buttonArray.optInt(0);
                buttonY = buttonArray.optInt(1);
            }
            if (countdownArray != null && countdownArray.length() == 2) {
                countdownWidth = countdownArray.optInt(0);
                countdownHeight = countdownArray.optInt(1);
            }

            // Both pairs are sent together; for example, a button pair [10, 20] with no countdown
            // pair gives (10, 20, MAX_VALUE, MAX_VALUE).
            if (controller != null) {
                controller.onPositionsReceived(buttonX, buttonY, countdownWidth, countdownHeight);
            }
        }
        return result;
    }
}

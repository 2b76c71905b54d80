/*
 * Static helpers for interaction events. One hit-tests a click against a view's on-screen
 * rectangle, and another extracts one extra field from a click. Two report paths stamp a status,
 * material type and version onto an error JSON before sending it through AdEventReporter.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;

import app.strings.codec.text.bytes.TextDecoder;
import com.bytedance.sdk.component.adexpress.EventInfo;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickEventInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.strings.decode.util.StringDecoder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractUtil {
    // 检查点击位置是否落在视图内
    public static boolean isTouchInView(View view, EventInfo interactInfo) {
        if (view != null) {
            int[] outLocation = new int[2];
            // These are screen coordinates, so the click's x and y must be in the same space for
            // the test to mean anything.
            view.getLocationOnScreen(outLocation);
            int viewX = outLocation[0];
            int viewY = outLocation[1];
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            // Any event that is not a ClickEventInfo gives false, as does a null view.
            if (interactInfo instanceof ClickEventInfo) {
                ClickEventInfo clickInfo = (ClickEventInfo) interactInfo;
                return isPointInRect(viewX, viewY, viewWidth, viewHeight, clickInfo.clickX, clickInfo.clickY);
            }
        }
        return false;
    }

    public static String getExtraInfo(EventInfo interactInfo) {
        if (interactInfo instanceof ClickEventInfo) {
            JSONObject extraJson = (((ClickEventInfo) interactInfo).getExtraJson());
            if (extraJson != null) {
                // optString yields an empty string, not null, when the key is absent; null comes
                // back only for non-click events or a missing extra JSON.
                return extraJson.optString(TextDecoder.decodeString(new byte[]{}, 184));
            }
        }
        return null;
    }

    // 上报
    public static void reportInteraction(AdModel adModel, boolean isExpired, String version, int materialType, Map<String, Object> err) {
        JSONObject errJson = AdUtils2.toJsonObject(err);
        if (errJson == null) {
            errJson = new JSONObject();
        }
        try {
            // A failed put is ignored, and the event is still sent with whatever keys were added.
            errJson.put(StringDecoder.decodeString(new byte[]{}, 24), isExpired ? 1 : 0);
            errJson.put(StringDecoder.decodeString(new byte[]{}, 62), materialType);
            errJson.put(TextDecoder.decodeString(new byte[]{}, 15), version);
        } catch (JSONException e) {
            // ignore
        }
        AdEventReporter.reportWithJson(adModel, TextDecoder.decodeString(new byte[]{}, 32), errJson);
    }

    // 上报
    public static void reportInteractionJson(AdModel adModel, boolean isSuccess, String version, int materialType, JSONObject err) {
        // The caller's object is written into directly, so its keys are changed after this
        // returns.
        JSONObject errJson = err;
        if (errJson == null) {
            errJson = new JSONObject();
        }
        try {
            // Success is encoded as 1 and failure as 2, unlike the 1/0 flag used in
            // reportInteraction.
            errJson.put(StringDecoder.decodeString(new byte[]{}, 78), isSuccess ? 1 : 2);
            errJson.put(StringDecoder.decodeString(new byte[]{}, 194), materialType);
            errJson.put(StringDecoder.decodeString(new byte[]{}, 42), version);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        AdEventReporter.reportWithJson(adModel, StringDecoder.decodeString(new byte[]{}, 3), errJson);
    }

    private static boolean isPointInRect(int x, int y, int width, int height, float pointX, float pointY) {
        // Edges are inclusive: a view at (100, 200) sized 50 by 40 accepts (150, 240) but not
        // (151, 240).
        return pointX >= x && pointX <= x + width && pointY >= y && pointY <= y + height;
    }


}

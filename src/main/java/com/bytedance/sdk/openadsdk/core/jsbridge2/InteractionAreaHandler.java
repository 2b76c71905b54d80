/*
 * Bridge handler that reports or checks the interaction area of an ad through the controller's
 * InteractionAreaComponent. register attaches two instances to one Request2, each bound to a
 * different decoded action string, and handle compares that stored action against decoded
 * constants to pick a branch. One branch returns the component's estimated area JSON. The other
 * takes the ad rectangle from the request, feeds it to the component and reads the estimate back.
 * It then uses the area overlap to either store the union or mark the check failed, sending a
 * controller event for each outcome. Every path except the estimate query returns null.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obfuscated.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.BoundsRect;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractionAreaComponent;

import obfuscated.strings.decoder.secondary.runtime.SecondaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class InteractionAreaHandler extends Handler2<JSONObject, JSONObject> {

    private AdModel adInfo;
    private AdContext controller;
    /**
     * Fixed at construction; selects the branch taken in handle.
     */
    private String action;

    public InteractionAreaHandler(AdModel adInfo, AdContext controller, String action) {
        this.adInfo = adInfo;
        this.controller = controller;
        this.action = action;
    }

    public static void register(Request2 request, AdModel adInfo, AdContext controller) {
        request.setListener(StringDecoder.decodeString(new byte[]{},
                174), new InteractionAreaHandler(adInfo, controller,
                StringDecoder.decodeString(new byte[]{}, 58)));
        request.setListener(SecondaryStringDecoder.decodeString(new byte[]{}, 215), new InteractionAreaHandler(adInfo, controller,
                SecondaryStringDecoder.decodeString(new byte[]{}, 81)));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject paramsObj, @NonNull HandlerContext handlerContext) throws Exception {
        // Fetched on every call, so the component may be null; each branch checks it before use.
        InteractionAreaComponent interactionArea = controller.getInteractionAreaComponent();
        if (action.equals(SecondaryStringDecoder.decodeString(new byte[]{}, 70))) {
            if (interactionArea != null) {
                return interactionArea.getEstimatedInteractionAreaInfo();
            }
        } else if (action.equals(StringDecoder.decodeString(new byte[]{}, 233))) {
            // Only the first element of this array is used as the ad rectangle.
            JSONArray arrAdArea = paramsObj.optJSONArray(StringDecoder.decodeString(new byte[]{}, 77));
            BoundsRect adArea = null;
            BoundsRect interactionArehea = null;
            if (arrAdArea != null && arrAdArea.length() > 0) {
                JSONObject adAreaObj = arrAdArea.getJSONObject(0);
                if (adAreaObj != null) {
                    adArea = BoundsRect.fromJson(adAreaObj);
                    if (interactionArea != null) {
                        // The ad rectangle is stored in the component before the estimate is read
                        // back, so the estimate parsed next reflects this new input.
                        interactionArea.setEasyPlayInteractionAreaInfo(adArea);
                        interactionArehea = BoundsRect.fromJson(
                                interactionArea.getEstimatedInteractionAreaInfo());
                    }
                }
            }
            // No estimate means the component is missing or no ad rectangle was parsed. If a
            // component exists, the union of null and the ad rectangle is stored with value 1.0
            // and an event is sent; without a component nothing happens.
            if (interactionArehea == null) {
                if (interactionArea != null) {
                    interactionArea.updateInteractionArea(BoundsRect.union(null, adArea), 1.0);
                    controller.sendEvent(StringDecoder.decodeString(new byte[]{},
                            74), null);
                }
                return null;
            }
            // The estimate is parsed only when a component exists, so interactionArea is non-null
            // from here on.
            if (adArea == null) {
                interactionArea.updateInteractionArea(null, -1.0);
                interactionArea.onAreaCheckFailed();
                controller.sendEvent(SecondaryStringDecoder.decodeString(new byte[]{}, 147), null);
                return null;
            } else {
                double overlap = BoundsRect.intersectArea(interactionArehea, adArea);
                double adRectArea = adArea.width * adArea.height;
                double interactionAreaSize = interactionArehea.width * interactionArehea.height;
                // A zero-size estimate is handled before the ad size is checked, so it is never
                // used as the divisor further down; the union is accepted with value 1.0.
                if (interactionAreaSize == 0) {
                    interactionArea.updateInteractionArea(BoundsRect.union(interactionArehea, adArea), 1.0);
                    controller.sendEvent(StringDecoder.decodeString(new byte[]{},
                            220), null);
                    return null;
                } else if (adRectArea == 0) {
                    interactionArea.updateInteractionArea(null, -1.0);
                    interactionArea.onAreaCheckFailed();
                    controller.sendEvent(StringDecoder.decodeString(new byte[]{},
                            250), null);
                    return null;
                } else {
                    // the estimated area has to cover at least 80% of the ad area
                    double ratio = overlap / adRectArea;
                    // For example, an overlap of 90 over an ad area of 100 gives 0.9 and passes,
                    // while 70 over 100 gives 0.7 and fails.
                    boolean pass = ratio >= 0.8;
                    Logger2.log(SecondaryStringDecoder.decodeString(new byte[]{}, 149),
                            new StringBuilder(SecondaryStringDecoder.decodeString(new byte[]{}, 195)).append(interactionAreaSize).append(SecondaryStringDecoder.decodeString(new byte[]{}, 54)).append(adRectArea).append(SecondaryStringDecoder.decodeString(new byte[]{}, 105)).append(overlap).append(StringDecoder.decodeString(new byte[]{}, 99)).append(ratio).toString());
                    if (!pass) {
                        interactionArea.updateInteractionArea(null, -1.0);
                        interactionArea.onAreaCheckFailed();
                        controller.sendEvent(SecondaryStringDecoder.decodeString(new byte[]{}, 159), null);
                        return null;
                    }
                    // The second argument is the overlap relative to the estimate size, minus one.
                    // For example, an overlap of 90 with an estimate of 120 gives (90 - 120) / 120
                    // = -0.25, and it is 0 only when the overlap equals the estimate size.
                    interactionArea.updateInteractionArea(BoundsRect.union(interactionArehea, adArea),
                            (overlap - interactionAreaSize) / interactionAreaSize);
                    controller.sendEvent(StringDecoder.decodeString(new byte[]{},
                            218), null);
                }
            }
        }
        return null;
    }
}

/*
 * Wires a DislikeSender to a DislikeEventHandler around a recording callback, so each sender call
 * must come out as the matching callback call, in the same order. The select case passes a
 * position, a text and a flag together to show that each value arrives in its own place.
 */
package com.bytedance.sdk.openadsdk.tt.dislike;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.tt.dislike.bridge.DislikeSender;
import com.bytedance.sdk.openadsdk.tt.dislike.callback.DislikeEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// The dislike dialog's events cross the bridge as calls and reach the app's callback with their values.
@RunWith(RobolectricTestRunner.class)
public class DislikeBridgeTest {

    @Test
    public void eachEventReachesTheCallbackWithItsValues() {
        List<String> seen = new ArrayList<>();
        TTAdDislike.DislikeInteractionCallback callback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                seen.add("show");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                seen.add("select " + position + " " + value + " " + enforce);
            }

            @Override
            public void onCancel() {
                seen.add("cancel");
            }
        };
        // The handler wraps the app's callback and the sender wraps the handler. The test calls
        // only the sender side.
        DislikeSender sender = new DislikeSender(new DislikeEventHandler(callback));

        sender.show();
        sender.select(2, "too many", true);
        sender.cancel();

        assertEquals(List.of("show", "select 2 too many true", "cancel"), seen);
    }
}

/*
 * Drives the GuideUtils bridge on a WebView with no page loaded by calling its page-facing methods
 * directly. The main looper is then run, because results reach the callback and the WebView only
 * after that. Parsed addresses are read back by reflection under their Java field names.
 */
package com.components.wc.base.other.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import api.response.GeocodeResponse;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class GuideUtilsTest {
    @Test
    public void addressPostedByThePageReachesTheCallbackUnderItsJsonNames() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        GuideUtils bridge = new GuideUtils(webView);
        GeocodeResponse[] got = new GeocodeResponse[1];
        bridge.setCallback(response -> {
            got[0] = response;
            return Unit.INSTANCE;
        });

        // The JSON uses the page's names. The callback sees formatted_address as the field
        // formattedAddress, and the nested city inside addressComponent.
        bridge.postAddressInfo("{\"formatted_address\":\"No. 1 Lake Road\","
                + "\"addressComponent\":{\"city\":\"Hangzhou\",\"businessAreas\":[]}}");
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(got[0]);
        assertEquals("No. 1 Lake Road", read(got[0], "formattedAddress"));
        assertEquals("Hangzhou", read(read(got[0], "addressComponent"), "city"));
    }

    @Test
    public void anAddressThatIsNoObjectIsDroppedAndALocationRequestMovesTheStateOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        GuideUtils bridge = new GuideUtils(webView);
        boolean[] called = {false};
        bridge.setCallback(response -> {
            called[0] = true;
            return Unit.INSTANCE;
        });
        // A JSON array is not an address object, so the callback never runs. startLocation alone
        // moves the state to 1.
        bridge.postAddressInfo("[]");
        bridge.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(called[0]);
        assertEquals(1, (int) bridge.getState().getValue());

        bridge.sendCurrentLocation("{\"city\":\"Hangzhou\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // The location JSON reaches the page's showCurrentLocation as one quoted string argument
        // with its inner quotes escaped, and the state goes back to 0.
        assertEquals("showCurrentLocation(\"{\\\"city\\\":\\\"Hangzhou\\\"}\")", shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals(0, (int) bridge.getState().getValue());
    }

    /**
     * Reads a private field by name, so the response is checked through its fields rather than
     * through getters.
     */
    private static Object read(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}

/*
 * Checks the device-info bridge answer against a screen fixed by the qualifiers. A width of 360dp
 * at xhdpi, a density factor of 2, gives the expected 720 pixels. Height is compared with the
 * resources' own display metrics rather than a constant, and model, brand, API level and language
 * with what the runtime reports.
 */
package com.kwad.sdk.core.webview.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.util.DisplayMetrics;

import com.kwad.sdk.core.webview.responses.JsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceInfoHandlerTest {
    @Test
    public void thePageGetsTheDevicesScreenAndSystem() {
        DeviceInfoHandler.DeviceInfo[] answer = new DeviceInfoHandler.DeviceInfo[1];
        // The answer is read as soon as handle returns, so the handler must deliver it before
        // returning.
        new DeviceInfoHandler().handle("{}", new JsCallback() {
            @Override
            public void onSuccess(Object result) {
                answer[0] = (DeviceInfoHandler.DeviceInfo) result;
            }
        });

        DeviceInfoHandler.DeviceInfo info = answer[0];
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        assertEquals(720, info.screenWidth);
        assertEquals(metrics.heightPixels, info.screenHeight);
        assertEquals(100, info.defaultBarHeight);
        assertTrue(info.statusBarHeight > 0);
        assertEquals(Build.MODEL, info.model);
        assertEquals(Build.BRAND, info.brand);
        assertEquals(Build.VERSION.SDK_INT, info.osApiLevel);
        assertEquals(Locale.getDefault().getLanguage(), info.language);
    }
}

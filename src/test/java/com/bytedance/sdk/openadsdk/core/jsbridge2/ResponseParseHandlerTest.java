/*
 * Exercises ResponseParseHandler at both ends of a bridge call. When handle gets an empty request,
 * or parseRequest gets null, each must return an error-shaped JSON object. When parseRequest gets
 * a URL bound to a download, it must report that download's status and progress. The second test
 * drives AdDownloadManager to start and bind a task. It then takes the bound DownloadController
 * out of the manager's tasks map by reflection and feeds progress through the listener kept in its
 * tracking parameters. parseRequest therefore sees whatever state the controller recorded.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.click.DownloadController;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.controller.base.ExpressController;
import com.bytedance.sdk.openadsdk.core.download.listener.DownloadListener2;
import com.bytedance.sdk.openadsdk.core.download2.AdDownloadManager;
import com.bytedance.sdk.openadsdk.core.download2.EventCallback;
import com.obfuscated.strings.decoder.StringDecoder;

import java.util.Map;

import obfuscated.strings.decoder.secondary.runtime.SecondaryStringDecoder;
import shield.runtime.strings.codec.StringCipher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ResponseParseHandlerTest {
    @Test
    public void aCallWithoutUrlIsAnsweredWithAnErrorResult() throws Exception {
        String code = StringDecoder.decodeString(new byte[]{}, 79);
        String message = StringDecoder.decodeString(new byte[]{}, 99);

        // An empty request carries no URL. The answer must hold 1 under the code key, a fixed
        // message, and exactly four fields, so adding or dropping a field in the error reply fails
        // the length check.
        JSONObject noUrl = new ResponseParseHandler().handle(new JSONObject(), null);
        assertEquals(1, noUrl.getInt(code));
        assertEquals(StringDecoder.decodeString(new byte[]{}, 88), noUrl.getString(message));
        assertEquals(4, noUrl.length());

        // A null request gets a different message from the empty one. Only the message is checked
        // here.
        JSONObject noParams = ResponseParseHandler.parseRequest(null);
        assertEquals(SecondaryStringDecoder.decodeString(new byte[]{}, 90), noParams.getString(message));
    }

    /** A page starts and binds an app's download through the download manager; the bridge answers its URL with the state its controller reported. */
    @Test
    public void aBoundDownloadsUrlIsAnsweredWithTheStateItsControllerReported() throws Exception {
        String url = "https://downloads.example.org/weather-7.2.apk";
        JSONObject app = new JSONObject().put(com.shield.strings.decode.StringDecoder.decodeString(new byte[]{}, 101), url);
        AdDownloadManager manager = AdDownloadManager.create(new EventCallback(), new AdModel(), false);
        manager.startDownload(ApplicationProvider.getApplicationContext(),
                new JSONObject().put(StringCipher.decode(new byte[]{}, 189), app), app.toString(), 1, false, true);
        manager.updateTask(ApplicationProvider.getApplicationContext(),
                new JSONObject().put(com.shield.strings.decode.StringDecoder.decodeString(new byte[]{}, 160), app), null, app.toString());

        // The bound controller, kept under its URL, reports through the listener it hands the download library.
        Map<String, ExpressController> tasks = ReflectionHelpers.getField(manager, "tasks");
        DownloadListener2 download = (DownloadListener2) ((DownloadController) tasks.get(url)).getTrackingParams()
                .get(shield.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 67));
        JSONObject request = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 99), url);
        String status = StringCipher.decode(new byte[]{}, 37);
        String progress = com.shield.strings.decode.StringDecoder.decodeString(new byte[]{}, 200);

        // 90 of 360 bytes is a quarter, so the reply must show progress 25 with status 2 for an
        // active download.
        download.onDownloadActive(360, 90, null);
        assertEquals(2, ResponseParseHandler.parseRequest(request).getInt(status));
        assertEquals(25, ResponseParseHandler.parseRequest(request).getInt(progress));
        // 270 of 360 gives 75 with status 3. Each query parses afresh, so the reply always follows
        // the latest callback.
        download.onDownloadPaused(360, 270, null);
        assertEquals(3, ResponseParseHandler.parseRequest(request).getInt(status));
        assertEquals(75, ResponseParseHandler.parseRequest(request).getInt(progress));
    }
}

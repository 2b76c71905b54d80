package com.bytedance.sdk.openadsdk.core.jsbridge2;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.core.download2.AdDownloadManager;
import com.obfuscated.strings.decoder.StringDecoder;

import obfuscated.strings.decoder.secondary.runtime.SecondaryStringDecoder;
import shield.runtime.strings.codec.StringCipher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseParseHandlerTest {
    @Test
    public void aCallWithoutUrlIsAnsweredWithAnErrorResult() throws Exception {
        String code = StringDecoder.decodeString(new byte[]{}, 79);
        String message = StringDecoder.decodeString(new byte[]{}, 99);

        JSONObject noUrl = new ResponseParseHandler().handle(new JSONObject(), null);
        assertEquals(1, noUrl.getInt(code));
        assertEquals(StringDecoder.decodeString(new byte[]{}, 88), noUrl.getString(message));
        assertEquals(4, noUrl.length());

        JSONObject noParams = ResponseParseHandler.parseRequest(null);
        assertEquals(SecondaryStringDecoder.decodeString(new byte[]{}, 90), noParams.getString(message));
    }

    /** The bridge answers a URL's download state as the download's progress events recorded it. */
    @Test
    public void aRecordedUrlIsAnsweredWithItsDownloadState() throws Exception {
        String url = "https://example.com/app.apk";
        AdDownloadManager.DownloadStats.recordProgress(url, 2, 40);
        AdDownloadManager.DownloadStats.recordProgress(url, 3, 55);

        JSONObject params = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 99), url);
        JSONObject state = new ResponseParseHandler().handle(params, null);
        assertEquals(3, state.getInt(StringCipher.decode(new byte[]{}, 37)));
        assertEquals(55, state.getInt(com.shield.strings.decode.StringDecoder.decodeString(new byte[]{}, 200)));
    }
}

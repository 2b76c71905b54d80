package com.bytedance.sdk.openadsdk.core.jsbridge2;

import static org.junit.Assert.assertEquals;

import com.obfuscated.strings.decoder.StringDecoder;

import obfuscated.strings.decoder.secondary.runtime.SecondaryStringDecoder;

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
}

/*
 * Checks two bridge entry points that parse JSON into models. ModelCallbackHandler turns a request
 * string into an AdTemplateResponse and hands it to its listener, where status, code, creativeId
 * and fullScreen must all come through. The last assertion expects "v" back from a JSON string
 * that holds "v" under one decoded key.
 */
package com.kwad.sdk.core.json;

import static org.junit.Assert.assertEquals;

import com.kwad.components.core.webview.jshandler.a.a;
import com.kwad.components.core.webview.tachikoma.handler.ModelCallbackHandler;
import com.kwad.sdk.core.webview.models.AdTemplateResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KsJsonBridgeModelsTest {
    @Test
    public void bridgeModelsAreReadThroughTheirParsers() throws Exception {
        // a TK page's ad answer, as its handler hands it on
        AdTemplateResponse[] response = new AdTemplateResponse[1];
        // The callback passed is null, so the model can only reach the test through the listener;
        // the one-slot array lets the lambda store it.
        new ModelCallbackHandler(model -> response[0] = model).handle(new JSONObject().put("status", 1).put("code", 2)
                .put("creativeId", 7L).put("fullScreen", true).toString(), null);
        assertEquals(1, response[0].status);
        assertEquals(2, response[0].code);
        assertEquals(7L, response[0].creativeId);
        assertEquals(true, response[0].fullScreen);

        // the parse-JSON bridge answers its param
        assertEquals("v", new a().aG(new JSONObject()
                .put(com.obfuscation.strings.runtime.StringDecoder.decrypt(new byte[]{}, 64), "v").toString()));
    }
}

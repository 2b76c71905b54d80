/*
 * Feeds small JSON objects through several models' parse entry points and checks that each field
 * lands where expected. The inputs go to a shop-item handler, a destroy handler, product coupons,
 * filter method rules, a binding's method and a stored interstitial frequency record. Keys are
 * produced by decoder calls at run time, and obj builds a one-key object that put can extend. The
 * handlers are given a null callback and report through their listeners instead.
 */
package com.kwad.sdk.core.json;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.components.ad.interstitial.frequency.FrequencyCounter;
import com.kwad.components.core.webview.tachikoma.handler.TkDestroyHandler;
import com.kwad.components.core.webview.tachikoma.handler.TkShopItemHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.binding.BindingNode;
import com.kwad.sdk.context.ConfigManager;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.PrefsUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParserEntriesTest {
    private static JSONObject obj(String key, Object value) throws Exception {
        return new JSONObject().put(key, value);
    }

    @Test
    public void modelsWhoseParsersHadNoEntryOrAWrongOneAreRead() throws Exception {
        // a TK bridge's shop item and destroy info (two parsers read the latter's fields)
        TKAdLiveShopItemInfo[] item = new TKAdLiveShopItemInfo[1];
        new TkShopItemHandler(info -> item[0] = info)
                .handle(obj(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 158), "i7").toString(), null);
        // The shop item reaches its listener only through work posted to the main looper, so the
        // looper is drained before item[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("i7", item[0].itemId);

        TachikomaInfo[] tk = new TachikomaInfo[1];
        TkDestroyHandler destroy = new TkDestroyHandler();
        destroy.setListener(info -> tk[0] = info);
        // Both fields go into one request, so code 5 and showTime 9 must both come back from a
        // single parse.
        destroy.handle(obj(com.strings.decode.primary.StringDecoder.decodeString(new byte[]{}, 96), 5)
                .put(com.obfuscation.strings.decoder.StringDecoder.decodeString(new byte[]{}, 25), 9).toString(), null);
        assertEquals(5, tk[0].code);
        assertEquals(9, tk[0].showTime);

        // an ad product's coupons, the SDK's blocked methods and a binding's method
        AdProductInfo product = new AdProductInfo();
        // The coupons arrive as an array of objects, so the check reaches through the list parsing
        // into the first element's displayTitle.
        product.parseJson(obj(app.runtime.protect.strings.decoder.StringDecoder.decodeString(new byte[]{}, 203), new JSONArray()
                .put(obj(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 14), "c1"))));
        assertEquals("c1", product.couponList.get(0).displayTitle);

        ConfigManager.FilterConfig filter = new ConfigManager.FilterConfig();
        // Method rules are parsed per element in the same way, filling the blockedMethods list
        // that isBlocked consults.
        filter.parseJson(obj(com.stringguard.codec.text.StringDecoder.decodeString(new byte[]{}, 153), new JSONArray()
                .put(obj(com.strings.runtime.decode.StringDecoder.decodeString(new byte[0], 81), "a.B"))));
        assertEquals("a.B", filter.blockedMethods.get(0).className);

        BindingNode node = new BindingNode();
        // The nested object becomes node.method, and its name is read from the inner key.
        node.parseJson(obj(com.strings.decode.runtime.StringDecoder.decodeString(new byte[]{}, 164),
                obj(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 189), "m")));
        assertEquals("m", node.method.name);

        // today's interstitial count, read back from its stored record
        PrefsUtils.saveInterstitialFrequencyRecord(RuntimeEnvironment.getApplication(),
                obj(com.shield.text.codec.TextDecoder.decode(new byte[]{}, 90), System.currentTimeMillis())
                        .put(app.guard.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 160), 3).toString());
        // The record's timestamp is taken at the current time and its count is 3; getCount must
        // read that count back from preferences.
        assertEquals(3, FrequencyCounter.getCount());
    }
}

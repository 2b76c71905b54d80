/*
 * Stores a template whose defaults and fields sit under keys taken from string decoders, then
 * checks two merges. Adding defaults to an extras object fills only the keys it lacks. Building
 * JSON from the template combines the template's fields, the data and the extra object, with the
 * data overriding a template field. An unknown template name gives null.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.adexpress.TemplateStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateJsonUtilsTest {
    @Test
    public void extraTakesOnlyTheMissingTemplateDefaultsAndTheBuiltJsonLetsDataWin() throws Exception {
        // These decoded keys are the ones under which the template keeps its defaults and its
        // fields.
        String defaultsKey = oO.oO0Ooo(new byte[]{}, 155);
        String fieldsKey = oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 70);
        // The template store is static, so this entry stays visible to any later test that uses
        // the same name.
        TemplateStore.putTemplate("banner", new JSONObject()
                .put(defaultsKey, new JSONObject().put("title", "T").put("color", "red"))
                .put(fieldsKey, new JSONObject().put("w", 300).put("title", "tpl")));

        JSONObject extra = new JSONObject().put("title", "mine");
        TemplateJsonUtils.mergeExtraInto("banner", extra);
        JSONObject built = TemplateJsonUtils.mergeWithTemplate("banner", new JSONObject().put("title", "data"), new JSONObject().put("x", 1));

        // The extra object's own title is kept, while color, which it lacked, is copied in from
        // the defaults.
        assertEquals("mine", extra.getString("title"));
        assertEquals("red", extra.getString("color"));
        // The template field w comes through into the built object unchanged.
        assertEquals(300, built.getInt("w"));
        assertEquals(1, built.getInt("x"));
        // The data's "data" replaces the template's "tpl", and the third argument's x is added
        // next to w.
        assertEquals("data", built.getString("title"));
        assertNull(TemplateJsonUtils.mergeWithTemplate("unknown", null, null));
    }
}

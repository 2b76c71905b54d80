package com.bytedance.sdk.openadsdk.core.config2;

import static org.junit.Assert.assertEquals;

import com.strings.guard.decode.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigItemTest {
    /** A value given under the first of the two value keys alone is kept. */
    @Test
    public void aValueUnderTheFirstKeyAloneIsKept() throws Exception {
        JSONObject data = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 197), "live");
        assertEquals("live", ConfigItem.fromJson(data).getValue());
    }
}

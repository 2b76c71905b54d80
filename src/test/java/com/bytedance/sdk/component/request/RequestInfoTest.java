package com.bytedance.sdk.component.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestInfoTest {
    @Test
    public void builtRequestKeepsItsHostAndPath() {
        RequestInfo info = RequestInfo.newBuilder().setHost("api.example.com").setPath("/get_ads").setMessage("ok").build();

        assertFalse(RequestInfo.isInvalid(info));
        assertEquals("api.example.com", info.host);
        assertEquals("/get_ads", info.path);
        assertEquals("ok", info.message);
    }
}

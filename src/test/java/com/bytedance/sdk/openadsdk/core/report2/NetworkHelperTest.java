/*
 * Checks NetworkHelper.replaceMacro on a list of URLs. A URL containing the marker has its macro
 * replaced by the user agent, empty entries are dropped, and other URLs keep their macro
 * untouched.
 */
package com.bytedance.sdk.openadsdk.core.report2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.OOoO.ooO.oo.oO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.junit.Test;

public class NetworkHelperTest {
    @Test
    public void putsTheUserAgentIntoMacroUrlsAndDropsEmptyOnes() {
        String marker = oO0Ooo.oO0Ooo(new byte[]{}, 128);
        String macro = oO.oO0Ooo(new byte[]{}, 140);
        String withMacro = "https://t/" + marker + "?ua=" + macro;
        List<String> urls = Arrays.asList(withMacro, "", "https://t/plain?ua=" + macro);

        List<String> out = NetworkHelper.replaceMacro(urls, "UA/1");
        assertEquals(Arrays.asList(withMacro.replace(macro, "UA/1"), "https://t/plain?ua=" + macro), out);

        // An empty user agent, or an empty list, gets back the very same list object rather than a
        // new one.
        assertSame(urls, NetworkHelper.replaceMacro(urls, ""));
        List<String> none = Collections.emptyList();
        assertSame(none, NetworkHelper.replaceMacro(none, "UA/1"));
    }
}

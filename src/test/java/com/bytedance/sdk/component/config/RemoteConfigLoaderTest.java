/*
 * Tests the remote config path. RemoteConfigLoader.saveConfig takes a response that wraps a config
 * object, parses it into the loader's typed fields, and writes the inner config string into the
 * shared preferences named by ConfigManager for the same number the loader was built with. A
 * second test checks that ConfigFetcher clears its fetching flag after a fetch that has no
 * addresses, so a later fetch is not blocked.
 */
package com.bytedance.sdk.component.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.codec.text.core.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Keys are the texts the decoder stand-ins give for the code's hidden keys, each from the class the code uses. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigLoaderTest {

    @Test
    public void savedResponseIsParsedAndStoredInTheClientsPrefs() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The 7 passed here is the number later given to ConfigManager to find the preferences
        // name, so the two must match.
        RemoteConfigLoader loader = new RemoteConfigLoader(context, true, 7);
        JSONObject config = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 236), 1)
                .put(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 23), 1)
                .put(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 44), 25)
                .put(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 206), "tok");

        loader.saveConfig(new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 78), config));

        assertTrue(loader.getConfig().enabled);
        assertEquals(25, loader.getConfig().maxEntries);
        assertEquals("tok", loader.getConfig().token);
        String prefsName = ConfigManager.getInstance().get(7).getPrefsName();
        // The stored string must equal config.toString(), so the loader keeps the inner object as
        // given and not the outer wrapper.
        assertEquals(config.toString(), context.getSharedPreferences(prefsName, 0).getString(StringDecoder.decodeString(new byte[]{}, 196), null));
    }

    @Test
    public void aFetchWithNoAddressesEndsSoTheNextCanRun() throws Exception {
        ConfigFetcher fetcher = new ConfigFetcher(ApplicationProvider.getApplicationContext(), 31);
        // Setting the flag by hand puts the fetcher in a running state, so the test sees whether
        // performFetch, called with true, clears it.
        ConfigFetcher.getFetching(fetcher).set(true);

        fetcher.performFetch(true);
        // The flag may clear on another thread, so the loop polls every 20 ms for up to 250 tries,
        // about five seconds, before asserting.
        for (int i = 0; i < 250 && ConfigFetcher.getFetching(fetcher).get(); i++) {
            Thread.sleep(20);
        }

        assertFalse(ConfigFetcher.getFetching(fetcher).get());
    }
}

package com.bytedance.sdk.component.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Keys are the texts the decoder stand-ins give for the code's hidden keys. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigLoaderTest {

    @Test
    public void savedResponseIsParsedAndStoredInTheClientsPrefs() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        RemoteConfigLoader loader = new RemoteConfigLoader(context, true, 7);
        JSONObject config = new JSONObject().put("236:1", 1).put("23:1", 1).put("44:1", 25).put("206:1", "tok");

        loader.saveConfig(new JSONObject().put("78:1", config));

        assertTrue(loader.getConfig().enabled);
        assertEquals(25, loader.getConfig().maxEntries);
        assertEquals("tok", loader.getConfig().token);
        String prefsName = ConfigManager.getInstance().get(7).getPrefsName();
        assertEquals(config.toString(), context.getSharedPreferences(prefsName, 0).getString("196:1", null));
    }
}

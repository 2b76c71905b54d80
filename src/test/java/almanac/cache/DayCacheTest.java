/*
 * Saves an AlmanacEntry through DayCache, then reads the raw MMKV string back under the key the
 * save writes, checking that the entry survives the JSON round trip.
 */
package almanac.cache;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import almanac.model.AlmanacEntry;
import app.util.text.StringBuilderUtil;

@RunWith(RobolectricTestRunner.class)
public class DayCacheTest {
    @Test
    public void aSavedDayIsReadBackUnderItsDate() {
        MMKV.initialize(ApplicationProvider.getApplicationContext()); // as the app's start (the sealed BaseApplication.onCreate) would
        AlmanacEntry day = new Gson().fromJson("{\"lunarDate\":\"lunar day\"}", AlmanacEntry.class);
        DayCache.INSTANCE.saveDay("2026-12-15", day);

        // read under the key the save writes: the app's reader (CachedUserFlow) uses another hidden call (see README)
        String key = StringBuilderUtil.buildKey(new byte[]{}, 140, new StringBuilder(), "2026-12-15");
        // getMmkv returns a holder whose getValue yields the MMKV instance, and decodeString
        // returns the JSON string that saveDay stored under that key.
        String saved = DayCache.INSTANCE.getMmkv().getValue().decodeString(key);
        // Only lunarDate was set, so matching that one field shows the stored string parses back
        // into the same entry.
        assertEquals("lunar day", new Gson().fromJson(saved, AlmanacEntry.class).getLunarDate());
    }
}

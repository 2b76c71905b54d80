/*
 * Checks that the shared Gson from GsonUtils writes null fields instead of dropping them, keeps
 * field names unchanged and is a single reused instance.
 */
package app.json.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GsonUtilsTest {
    static class City {
        String name = "Hangzhou";
        String adcode = null;
    }

    @Test
    public void sharedGsonWritesNullFieldsUnderTheirOwnNames() {
        assertEquals("{\"name\":\"Hangzhou\",\"adcode\":null}", GsonUtils.getGson().toJson(new City()));
        assertSame(GsonUtils.getGson(), GsonUtils.getGson());
    }
}

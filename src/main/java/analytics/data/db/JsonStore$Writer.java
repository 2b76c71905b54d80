/*
 * Runnable that captures a JsonStore, a raw Map and a key string as final fields at construction,
 * for its native run to use later.
 */
package analytics.data.db;

import android.support.util.I6573;

import java.util.Map;

public class JsonStore$Writer implements Runnable {

    public final JsonStore store;
    public final Map values;
    public final String key;

    static {
        I6573.classes4Init0(15);
    }

    public JsonStore$Writer(JsonStore store, Map values, String key) {
        this.store = store;
        this.values = values;
        this.key = key;
    }

    @Override
    public native void run();
}

/*
 * Store reached through the native static getInstance, with a private constructor. It keeps three
 * SQLiteOpenHelper subclasses for sessions, events and config, plus a public version field. Its
 * public methods read and write org.json objects and arrays and key/value text, and all of them
 * are native. The static accessors expose the private helpers and private native operations to
 * other classes. The Cleaner, Flusher, Saver and Writer runnables each hold a JsonStore for their
 * native run.
 */
package analytics.data.db;

import android.content.Context;
import android.support.util.I6573;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonStore {

    private static JsonStore instance;
    private SessionDbHelper dbHelper;
    /**
     * Holds the EventDbHelper; appInfoOf returns it.
     */
    private EventDbHelper appInfo;
    private ConfigDbHelper configDbHelper;

    static {
        I6573.classes4Init0(129);
    }

    public static native JsonStore getInstance();

    public native void land(byte[] key, JSONArray events);


    public native void init(Context context);

    public native void migrate();

    public native void reset();

    public native boolean isEmpty();

    public native void saveAppInfo(JSONObject json);

    public native JSONObject getObject(JSONObject root, String objectName);

    public native JSONObject getArray(JSONObject root, String arrayName);

    public native int getVersion();

    public native void flush();

    public native void delete(String key);

    public native void putString(String key, String value);

    public native void appendEvents(JSONArray events);

    /**
     * Starts at 0 for each instance and is public, so any class can change it. It is a separate
     * value from what the native getVersion returns.
     */
    public int version = 0;

    private JsonStore() {
    }

    // static accessors to the private state
    public static void deleteKeyOf(JsonStore store, String key) {
        // Each static accessor forwards its arguments unchanged to the matching private member of
        // the given store. A null store therefore throws NullPointerException before any native
        // code runs.
        store.deleteKey(key);
    }

    public static void storeEventsOf(JsonStore store, JSONArray events) {
        store.storeEvents(events);
    }

    public static void storeBatchOf(JsonStore store, JSONArray valueData) {
        store.storeBatch(valueData);
    }

    public static SessionDbHelper dbHelperOf(JsonStore store) {
        // Returns the store's own helper object, which is null unless native code assigned it,
        // since no Java statement here does.
        return store.dbHelper;
    }

    public static ConfigDbHelper configDbHelperOf(JsonStore store) {
        return store.configDbHelper;
    }

    public static void deleteEntryOf(JsonStore store, String key) {
        store.deleteEntry(key);
    }

    public static boolean containsKeyOf(JsonStore store, JSONObject items, String key) {
        return store.containsKey(items, key);
    }

    public static EventDbHelper appInfoOf(JsonStore store) {
        return store.appInfo;
    }

    private native void storeEvents(JSONArray events);

    private native boolean containsKey(JSONObject items, String key);

    private native void deleteKey(String key);

    private native void storeBatch(JSONArray valueData);

    private native void deleteEntry(String key);

    public native void putText(String text, String Content);

    public native void putMap(String key, Map<String, Object> values);

    public native void putValue(String key, String Value);
}

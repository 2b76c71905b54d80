/*
 * Holds one shared JsonParser and a lazily built Gson that writes null fields and keeps Java field
 * names unchanged as JSON keys.
 */
package app.json.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

public final class GsonUtils {

    public final static JsonParser jsonParser = new JsonParser();

    public static Gson gson = null;
    public static ErrorCallback errorCallback = null;

    /**
     * Builds on the first call and caches the result in the public field, so a Gson assigned to
     * that field beforehand is returned instead of a new one.
     */
    public static Gson getGson() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();                                   //序列化null
            gsonBuilder.setFieldNamingPolicy(
                    FieldNamingPolicy.IDENTITY);                            //字段命名策略 不变
            gson = gsonBuilder.create();
        }
        return gson;
    }

}

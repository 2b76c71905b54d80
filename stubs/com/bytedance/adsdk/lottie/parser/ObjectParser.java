// Stand-in for the ad SDK's lottie-copy object parser (SDK internal): reads an object entry's id and skips the rest.
package com.bytedance.adsdk.lottie.parser;

import android.util.JsonReader;

import com.bytedance.adsdk.lottie.LottieComposition;
import com.bytedance.adsdk.lottie.model.ObjectItem;

import java.io.IOException;

public final class ObjectParser {
    private ObjectParser() {
    }

    public static ObjectItem parse(JsonReader reader, LottieComposition composition) throws IOException {
        int id = -1;
        reader.beginObject();
        while (reader.hasNext()) {
            if ("id".equals(reader.nextName())) {
                id = reader.nextInt();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new ObjectItem(id);
    }
}

// Stand-in for the ad SDK's lottie-copy layer parser (SDK internal): reads a layer's index and type and skips the rest, as no layer renderer is rebuilt.
package com.bytedance.adsdk.lottie.parser;

import android.util.JsonReader;

import com.bytedance.adsdk.lottie.LottieComposition;
import com.bytedance.adsdk.lottie.model.layer.Layer;

import java.io.IOException;

public final class LayerParser {
    private LayerParser() {
    }

    public static Layer parse(JsonReader reader, LottieComposition composition) throws IOException {
        long id = -1;
        Layer.LayerType type = Layer.LayerType.UNKNOWN;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("ind".equals(name)) {
                id = reader.nextLong();
            } else if ("ty".equals(name)) {
                int t = reader.nextInt();
                Layer.LayerType[] types = Layer.LayerType.values();
                type = t >= 0 && t < types.length ? types[t] : Layer.LayerType.UNKNOWN;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new Layer(id, type);
    }
}

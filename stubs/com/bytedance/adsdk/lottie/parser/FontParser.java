// Stand-in for the ad SDK's lottie-copy font parser (SDK internal): reads a font entry's names.
package com.bytedance.adsdk.lottie.parser;

import android.util.JsonReader;

import com.bytedance.adsdk.lottie.model.Font;

import java.io.IOException;

public final class FontParser {
    private FontParser() {
    }

    public static Font parse(JsonReader reader) throws IOException {
        String family = null;
        String name = null;
        String style = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            if ("fFamily".equals(key)) {
                family = reader.nextString();
            } else if ("fName".equals(key)) {
                name = reader.nextString();
            } else if ("fStyle".equals(key)) {
                style = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new Font(family, name, style);
    }
}

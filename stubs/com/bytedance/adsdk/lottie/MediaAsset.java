// Stand-in for the ad SDK's lottie-copy media asset (SDK internal): one asset entry as the parser read it.
package com.bytedance.adsdk.lottie;

import java.util.List;

import org.json.JSONArray;

public class MediaAsset {
    public final int width;
    public final int height;
    public final String id;
    public final String fileName;
    public final String directory;
    public final String type;
    public final List<Item> items;
    public final String link;
    public final int[][] ranges;
    public final JSONArray events;
    public final String label;
    public final String extra;
    public final Style style;

    public MediaAsset(int width, int height, String id, String fileName, String directory, String type, List<Item> items,
                      String link, int[][] ranges, JSONArray events, String label, String extra, Style style) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.directory = directory;
        this.type = type;
        this.items = items;
        this.link = link;
        this.ranges = ranges;
        this.events = events;
        this.label = label;
        this.extra = extra;
        this.style = style;
    }

    /** The id the asset is filed under. */
    public String getKey() {
        return id;
    }

    public static class Item {
        public int start;
        public int end;
        public int size;
        public String text;
        public String name;
        public int color;
        public String font;
        public int weight;
        public String value;
    }

    public static class Style {
        public boolean enabled;
        public Scale scale;

        public static class Scale {
            public float value;
        }
    }
}

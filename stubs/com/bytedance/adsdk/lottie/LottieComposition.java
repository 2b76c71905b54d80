// Stand-in for the ad SDK's own animation composition (its lottie copy, SDK internal): what the parser read; the copy's renderer is not rebuilt.
package com.bytedance.adsdk.lottie;

import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.bytedance.adsdk.lottie.model.Font;
import com.bytedance.adsdk.lottie.model.Marker;
import com.bytedance.adsdk.lottie.model.ObjectItem;
import com.bytedance.adsdk.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class LottieComposition {
    private final Set<String> warnings = new HashSet<>();
    private Rect bounds;
    private float startFrame;
    private float endFrame;
    private float frameRate;
    private List<Layer> layers;
    private LongSparseArray<Layer> layerMap;
    private Map<String, List<Layer>> precomps;
    private Map<String, MediaAsset> mediaAssets;
    private SparseArray<ObjectItem> objects;
    private Map<String, Font> fonts;
    private List<Marker> markers;
    private Meta meta;
    private String label;
    private Assets assets;
    private Tracks tracks;
    private Info info;

    public void init(Rect bounds, float startFrame, float endFrame, float frameRate, List<Layer> layers,
                     LongSparseArray<Layer> layerMap, Map<String, List<Layer>> precomps, Map<String, MediaAsset> mediaAssets,
                     SparseArray<ObjectItem> objects, Map<String, Font> fonts, List<Marker> markers, Meta meta, String label,
                     Assets assets, Tracks tracks, Info info) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.mediaAssets = mediaAssets;
        this.objects = objects;
        this.fonts = fonts;
        this.markers = markers;
        this.meta = meta;
        this.label = label;
        this.assets = assets;
        this.tracks = tracks;
        this.info = info;
    }

    public void addWarning(String warning) {
        warnings.add(warning);
    }

    public Set<String> getWarnings() {
        return warnings;
    }

    public Rect getBounds() {
        return bounds;
    }

    public float getStartFrame() {
        return startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    public Layer layerModelForId(long id) {
        return layerMap == null ? null : layerMap.get(id);
    }

    public Map<String, List<Layer>> getPrecomps() {
        return precomps;
    }

    public Map<String, MediaAsset> getMediaAssets() {
        return mediaAssets;
    }

    public SparseArray<ObjectItem> getObjects() {
        return objects;
    }

    public Map<String, Font> getFonts() {
        return fonts;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public Meta getMeta() {
        return meta;
    }

    public String getLabel() {
        return label;
    }

    public Assets getAssets() {
        return assets;
    }

    public Tracks getTracks() {
        return tracks;
    }

    public Info getInfo() {
        return info;
    }

    public static class Meta {
        public int type;
        public String id;
        public String name;
        public String content;
        public int[] range;
        public String link;
        public JSONArray events;
    }

    public static class Assets {
        public int level;
        public String link;
        public JSONArray events;
        public int type;
        public Map<String, Object> config;
        public Map<String, Object> options;
        public int mode;
    }

    public static class Tracks {
        public int[][] ranges;
        public String link;
        public JSONArray events;
    }

    public static class Info {
        public String name;
        public String title;
        public String label;
        public String note;
    }
}

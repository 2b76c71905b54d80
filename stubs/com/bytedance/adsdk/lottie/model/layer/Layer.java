// Stand-in for the ad SDK's lottie-copy layer model (SDK internal): a layer's id and kind; the layer renderer is not rebuilt.
package com.bytedance.adsdk.lottie.model.layer;

public class Layer {
    public enum LayerType {
        PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT, HEAVY, UNKNOWN
    }

    private final long id;
    private final LayerType layerType;

    public Layer(long id, LayerType layerType) {
        this.id = id;
        this.layerType = layerType;
    }

    public long getId() {
        return id;
    }

    public LayerType getLayerType() {
        return layerType;
    }
}

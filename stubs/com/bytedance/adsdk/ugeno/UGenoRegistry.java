// Stand-in for the ugeno template engine's registry (SDK internal): the services the host app hands to the engine.
package com.bytedance.adsdk.ugeno;

import com.bytedance.adsdk.ugeno.animation.DataSource;
import com.bytedance.adsdk.ugeno.animation.chain.ChainNodeFactory;
import com.bytedance.adsdk.ugeno.image.BitmapCallback;
import com.bytedance.adsdk.ugeno.event.interaction.SensorTriggerFactory;
import com.bytedance.adsdk.ugeno.template.ExpressionRegistry;

public final class UGenoRegistry {
    private static final UGenoRegistry INSTANCE = new UGenoRegistry();

    private volatile SensorTriggerFactory sensorTriggerFactory;
    /** Until the host hands one in, images are not fetched: every load answers that there is no image. */
    private volatile ImageLoader imageLoader = new ImageLoader() {
        @Override
        public void loadBitmap(DataSource source, String url, BitmapCallback callback) {
            callback.onBitmapLoaded(null);
        }

        @Override
        public void loadImage(Object target, String url, Callback callback) {
            callback.onLoaded(null);
        }
    };
    private volatile ChainNodeFactory chainNodeFactory;
    private volatile ExpressionRegistry registry = new ExpressionRegistry();

    private UGenoRegistry() {
    }

    public static UGenoRegistry getInstance() {
        return INSTANCE;
    }

    public SensorTriggerFactory getSensorTriggerFactory() {
        return sensorTriggerFactory;
    }

    public void setSensorTriggerFactory(SensorTriggerFactory factory) {
        this.sensorTriggerFactory = factory;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ChainNodeFactory getChainNodeFactory() {
        return chainNodeFactory;
    }

    public void setChainNodeFactory(ChainNodeFactory factory) {
        this.chainNodeFactory = factory;
    }

    public ExpressionRegistry getRegistry() {
        return registry;
    }
}

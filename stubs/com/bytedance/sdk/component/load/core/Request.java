/* Stand-in for the ad SDK image loader's load request: what to load and how, its cache keys and switches, and the step it is
   at; each step hands it on with proceed (or next). */
package com.bytedance.sdk.component.load.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.ImageSpec;
import com.bytedance.sdk.component.load.LoadListener;
import com.bytedance.sdk.component.load.StageListener;
import com.bytedance.sdk.component.load.handler.EmptyUrlHandler;
import com.bytedance.sdk.component.load.handler.Handler;

import java.util.Map;

public class Request implements ImageSpec {
    private final LoaderContext context;
    private final String url;
    private final int width;
    private final int height;
    private final ImageView.ScaleType scaleType;
    private final Bitmap.Config bitmapConfig;
    private final int resultType;
    private final CacheConfig cacheConfig;
    private final LoadListener callback;
    private int mode;
    private StageListener stageListener;
    private Map<String, String> requestHeaders;
    private Object requestOptions;
    private boolean lookupAllCaches;
    private boolean bitmapProviderRequired;
    private String memoryCacheKey;
    private String diskCacheKey;
    private boolean fromCache = true;
    private Object extraInfo;
    private ErrorResult error;
    private int dataSize;
    private volatile String step;

    /** resultType: 1 or 2 a bitmap, 3 the bytes. */
    public Request(LoaderContext context, String url, int width, int height, ImageView.ScaleType scaleType,
                   Bitmap.Config bitmapConfig, int resultType, CacheConfig cacheConfig, LoadListener callback) {
        this.context = context;
        this.url = url;
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
        this.bitmapConfig = bitmapConfig;
        this.resultType = resultType;
        this.cacheConfig = cacheConfig;
        this.callback = callback;
    }

    /** Runs the load on the engine's executor, from its first step. */
    public void start() {
        context.getExecutor().submit(() -> proceed(new EmptyUrlHandler()));
    }

    /** Hands the request to the next step. */
    public void proceed(Handler handler) {
        if (handler == null) {
            return;
        }
        step = handler.name();
        handler.handle(this);
    }

    public void next(Handler handler) {
        proceed(handler);
    }

    public String getStep() { return step; }

    public LoaderContext getContext() { return context; }
    public CacheConfig getCacheConfig() { return cacheConfig; }
    public LoadListener getCallback() { return callback; }
    public int getResultType() { return resultType; }

    @Override public String getUrl() { return url; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public ImageView.ScaleType getScaleType() { return scaleType; }
    @Override public Bitmap.Config getBitmapConfig() { return bitmapConfig; }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public StageListener getStageListener() { return stageListener; }
    public void setStageListener(StageListener listener) { this.stageListener = listener; }
    public Map<String, String> getRequestHeaders() { return requestHeaders; }
    public void setRequestHeaders(Map<String, String> headers) { this.requestHeaders = headers; }
    public Object getRequestOptions() { return requestOptions; }
    public void setRequestOptions(Object options) { this.requestOptions = options; }
    public boolean shouldLookupAllCaches() { return lookupAllCaches; }
    public void setLookupAllCaches(boolean all) { this.lookupAllCaches = all; }
    public boolean isBitmapProviderRequired() { return bitmapProviderRequired; }
    public void setBitmapProviderRequired(boolean required) { this.bitmapProviderRequired = required; }

    public String getMemoryCacheKey() { return memoryCacheKey; }
    public void setMemoryCacheKey(String key) { this.memoryCacheKey = key; }
    public String getDiskCacheKey() { return diskCacheKey; }
    public void setDiskCacheKey(String key) { this.diskCacheKey = key; }
    /** Stored bytes go by the address key. */
    public String getCacheKey() { return diskCacheKey; }

    /** Loads of the same image and result wait on one another under this key. */
    public String getRequestKey() { return memoryCacheKey + "#" + resultType; }
    public String getQueueKey() { return getRequestKey(); }

    public boolean isFromCache() { return fromCache; }
    public void setFromCache(boolean fromCache) { this.fromCache = fromCache; }
    public Object getExtraInfo() { return extraInfo; }
    public void setExtraInfo(Object extraInfo) { this.extraInfo = extraInfo; }
    public ErrorResult getError() { return error; }
    public void setError(ErrorResult error) { this.error = error; }
    public int getDataSize() { return dataSize; }
    public void setDataSize(int dataSize) { this.dataSize = dataSize; }
}

/* Stand-in for the ad SDK image loader's engine state: its bitmap, byte and file caches, key maker, fetcher, executor,
   decoders and the loads waiting on the same key. */
package com.bytedance.sdk.component.load.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.bytedance.sdk.component.load.BitmapProvider;
import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.CacheKeyGenerator;
import com.bytedance.sdk.component.load.CacheStore;
import com.bytedance.sdk.component.load.Fetcher;
import com.bytedance.sdk.component.load.ResourceReader;
import com.bytedance.sdk.component.load.core.decode.BitmapDecoder;
import com.bytedance.sdk.component.x.executor.CacheKeyFactory;
import com.bytedance.sdk.component.x.executor.ExecutorFactory;
import com.bytedance.sdk.component.x.http.HttpFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class LoaderContext {
    /** Decoded bitmaps by key. */
    public interface MemoryCache {
        Bitmap get(String key);

        void put(String key, Bitmap bitmap);
    }

    private final File diskDir;
    private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final LruCache<String, byte[]> bytes = new LruCache<String, byte[]>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, byte[] value) {
            return value.length;
        }
    };
    private final Map<String, List<Request>> pending = new ConcurrentHashMap<>();
    private final List<BitmapProvider> bitmapProviders = new ArrayList<>();
    private volatile CacheKeyGenerator keyGenerator = CacheKeyFactory.create();
    private final Fetcher<?> fetcher;
    private final ExecutorService executor = ExecutorFactory.newExecutor();

    private final MemoryCache memoryCache = new MemoryCache() {
        @Override public Bitmap get(String key) { return key == null ? null : bitmaps.get(key); }
        @Override public void put(String key, Bitmap bitmap) { if (key != null && bitmap != null) bitmaps.put(key, bitmap); }
    };

    private final CacheStore byteCache = new CacheStore() {
        @Override public byte[] get(String key) { return key == null ? null : bytes.get(key); }
        @Override public void put(String key, byte[] data) { if (key != null && data != null) bytes.put(key, data); }
    };

    private final CacheStore diskCache = new CacheStore() {
        @Override
        public byte[] get(String key) {
            File file = key == null ? null : new File(diskDir, key);
            if (file == null || !file.isFile()) {
                return null;
            }
            byte[] data = new byte[(int) file.length()];
            try (FileInputStream in = new FileInputStream(file)) {
                int off = 0;
                while (off < data.length) {
                    int n = in.read(data, off, data.length - off);
                    if (n < 0) {
                        return null;
                    }
                    off += n;
                }
                return data;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public void put(String key, byte[] data) {
            if (key == null || data == null) {
                return;
            }
            diskDir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(diskDir, key))) {
                out.write(data);
            } catch (IOException ignored) {
            }
        }
    };

    public LoaderContext(Context context, Fetcher<?> fetcher) {
        this.diskDir = new File(context.getCacheDir(), "image_loader");
        this.fetcher = fetcher != null ? fetcher : new HttpFetcher();
    }

    public Collection<BitmapProvider> getBitmapProviders() { return bitmapProviders; }

    public void addBitmapProvider(BitmapProvider provider) { bitmapProviders.add(provider); }

    public MemoryCache getMemoryCache(CacheConfig config) { return memoryCache; }

    public CacheStore getDiskCache(CacheConfig config) { return diskCache; }

    public CacheStore getByteCache(CacheConfig config) { return byteCache; }

    public ResourceReader getReader(CacheConfig config) { return diskCache::get; }

    public CacheStore getWriter(CacheConfig config) { return diskCache; }

    /** The byte stores, fastest first. */
    public Collection<CacheStore> getCacheStores() { return Arrays.asList(byteCache, diskCache); }

    public CacheKeyGenerator getKeyGenerator() { return keyGenerator; }

    public void setKeyGenerator(CacheKeyGenerator generator) { this.keyGenerator = generator; }

    public Map<String, List<Request>> getPendingRequests() { return pending; }

    public Fetcher<?> getNetworkClient() { return fetcher; }

    public ExecutorService getExecutor() { return executor; }

    public BitmapDecoder getDecoder(Request request) {
        return new BitmapDecoder(request.getWidth(), request.getHeight(), request.getBitmapConfig());
    }

    public String getLogTag() { return "ImageLoader"; }
}

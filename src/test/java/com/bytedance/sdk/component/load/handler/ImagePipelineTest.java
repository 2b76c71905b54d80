/*
 * Runs image Requests through a LoaderContext whose fetcher is a local lambda, so no network is
 * involved. The first request for a URL fetches, decodes and caches the image. A second request
 * with the same URL and size gets the identical Bitmap back without another fetch, and the disk
 * cache holds an entry under the shared key. A second test checks that a failed fetch reaches
 * onFailed with the fetcher's status code.
 */
package com.bytedance.sdk.component.load.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.CacheKeyGenerator;
import com.bytedance.sdk.component.load.ImageSpec;
import com.bytedance.sdk.component.load.FetchRequest;
import com.bytedance.sdk.component.load.Fetcher;
import com.bytedance.sdk.component.load.LoadListener;
import com.bytedance.sdk.component.load.core.LoaderContext;
import com.bytedance.sdk.component.load.core.Request;
import com.bytedance.sdk.component.load.core.ResultFactory;
import com.bytedance.sdk.component.x.http.FetchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ImagePipelineTest {
    /**
     * Produces PNG bytes for a blank 4 by 4 ARGB bitmap, a real image that the pipeline can
     * decode.
     */
    private static byte[] png() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void firstLoadFetchesDecodesAndCachesSecondLoadIsServedFromMemory() {
        byte[] png = png();
        AtomicInteger fetches = new AtomicInteger();
        // Counting calls shows how many loads actually reached the fetcher; every call answers 200
        // with the same bytes.
        Fetcher<FetchResult<byte[]>> fetcher = (FetchRequest request) -> {
            fetches.incrementAndGet();
            return new FetchResult<>(200, png, "ok", Collections.emptyMap());
        };
        LoaderContext engine = new LoaderContext(RuntimeEnvironment.getApplication(), fetcher);
        // Keys are derived from the URL hash and the requested size, for example "u" plus the
        // hash, then "_100x100", so the two requests below share both keys.
        engine.setKeyGenerator(new CacheKeyGenerator() {
            @Override public String getUrlKey(ImageSpec spec) {
                return "u" + Math.abs(spec.getUrl().hashCode());
            }

            @Override public String getFullKey(ImageSpec spec) {
                return getUrlKey(spec) + "_" + spec.getWidth() + "x" + spec.getHeight();
            }
        });
        // The same CacheConfig object is passed to both requests and to getDiskCache at the end,
        // so the final lookup reads the cache the requests wrote to.
        CacheConfig caches = new CacheConfig(true, true, false, false, false, false);
        List<Object> results = new ArrayList<>();
        LoadListener listener = new LoadListener() {
            @Override public void onSuccess(ResultFactory.Result result) {
                // Successful loads record the decoded object and failures record the code, so one
                // list shows the outcome of each request in order.
                results.add(result.getData());
            }

            @Override public void onFailed(int code, String message, Throwable error) {
                results.add(code);
            }
        };

        Request first = new Request(engine, "https://img.example/a.png", 100, 100, ImageView.ScaleType.CENTER, Bitmap.Config.ARGB_8888, 2, caches, listener);
        // The assertions follow directly, so proceed completes the whole load, including the
        // listener callback, before it returns.
        first.proceed(new EmptyUrlHandler());
        Request second = new Request(engine, "https://img.example/a.png", 100, 100, ImageView.ScaleType.CENTER, Bitmap.Config.ARGB_8888, 2, caches, listener);
        second.proceed(new EmptyUrlHandler());

        assertEquals(1, fetches.get());
        assertEquals(2, results.size());
        assertTrue(results.get(0) instanceof Bitmap);
        // This is an identity check: the second load gets back the cached instance, not a fresh
        // decode.
        assertTrue(results.get(1) == results.get(0));
        assertEquals(first.getDiskCacheKey(), second.getDiskCacheKey());
        // A non-null entry under the first request's disk key shows the fetched bytes were also
        // written to disk.
        assertTrue(engine.getDiskCache(caches).get(first.getDiskCacheKey()) != null);
    }

    @Test
    public void failedFetchReachesTheCallerAsAnError() {
        // The failure result carries no body and null headers, which the pipeline must tolerate on
        // the error path.
        Fetcher<FetchResult<byte[]>> fetcher = (FetchRequest request) -> new FetchResult<>(404, null, "missing", null);
        LoaderContext engine = new LoaderContext(RuntimeEnvironment.getApplication(), fetcher);
        List<Integer> codes = new ArrayList<>();
        LoadListener listener = new LoadListener() {
            @Override public void onSuccess(ResultFactory.Result result) {
            }

            @Override public void onFailed(int code, String message, Throwable error) {
                codes.add(code);
            }
        };

        // All cache flags are off, the size is 0 by 0, and the scale type and bitmap config are
        // null; the fetcher's 404 still arrives unchanged as the failure code.
        new Request(engine, "https://img.example/b.png", 0, 0, null, null, 3, new CacheConfig(false, false, false, false, false, false), listener)
                .proceed(new EmptyUrlHandler());

        assertEquals(Collections.singletonList(404), codes);
    }
}

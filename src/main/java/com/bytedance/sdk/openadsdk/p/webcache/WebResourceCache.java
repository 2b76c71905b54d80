/*
 * Captures the resources a WebView loads for an ad slot, packs them with a JSON index into one
 * archive, uploads it, then removes local files and reports timing and size. Requests pass through
 * canHandleResource, then either prepareRequest, which writes each body into a per-slot directory,
 * or interceptRequest, which keeps bodies in the callback's in-memory cache map. Both add a record
 * to the JSON arrays in params via sendRequest. release runs preload on a background task, which
 * zips either the directory or the memory map depending on the zip-mode setting, uploads with
 * retries and then calls finishCache. A static deque shared by all instances remembers the slot
 * whose upload last succeeded, so a later release for that slot only cleans up.
 */
package com.bytedance.sdk.openadsdk.p.webcache;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.sdk.component.net.core.BaseCallFactory;
import com.bytedance.sdk.component.net.core.NetworkResponse;
import com.bytedance.sdk.component.render.callback.RenderCallback;
import com.bytedance.sdk.component.net.core.RequestBody;
import com.bytedance.sdk.component.net.core.request.RequestBuilder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.StringUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.holder.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.tasks.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.web.WebRequestInfo;

import app.protect.builders.util.StringBuilderUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  webview 离线化缓存
 */
public class WebResourceCache extends WebEventRequest {
    private final String tag = app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 157);
    /**
     * Per-slot cache directory, computed once by getCacheDir and reused; preload's local variable
     * of the same name shadows it.
     */
    private String cachePath;
    /**
     * Set at the start of each preload and passed to reportCacheStats, which turns it into an
     * elapsed time.
     */
    private long startTime;

    /**
     * Shared by every instance. Each successful upload empties the deque and then pushes its slot
     * id, so release and canHandleView can tell that this slot is already uploaded.
     */
    private static final ConcurrentLinkedDeque<String> pendingKeys = new ConcurrentLinkedDeque<>();// 已上传成功的缓存 slotId

    /**
     * Passes every argument straight to the base class; no state of this class is set here.
     */
    public WebResourceCache(com.bytedance.sdk.openadsdk.web.WebResourceListener callback, String appId, String traceId, JSONObject configJson, String tag, String zipToken) {
        super(callback, appId, traceId, configJson, tag, zipToken);
    }

    /**
     * Packs and uploads the slot's captured resources. release runs it through callback.runAsync;
     * it does file I/O and a synchronous network call.
     */
    public void preload() {
        this.startTime = System.currentTimeMillis();   // 记录开始时间
        Context context = com.bytedance.sdk.openadsdk.core.SdkContext.getContext();  // 获取上下文
        // Memoized slot directory, base cache path plus slot id; preload zips it in directory mode
        // and hands it to finishCache for deletion.
        String cachePath = getCacheDir(context); // 获取缓存目录

        // isAllowed returns false, so this return is not taken; if it returned true, packing,
        // upload, cleanup and reporting would all be skipped.
        if (isAllowed()) return;// 是否禁用缓存

        //当前网络条件,获取wifi状态
        if (com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getWifiOnlyMode() == 1 && !NetworkUtils.isWifiConnected(context)) {
            // In Wi-Fi-only mode without Wi-Fi nothing is uploaded: the whole base cache directory
            // is passed as cacheDir and deleted, and stats are reported with -1 for size and
            // memory.
            finishCache(null, com.bytedance.sdk.openadsdk.web.WebResourceInterceptor.getCacheDirPath(context), context, -1L, -1L);
            return;
        }

        File f = null;
        // 是否使用离线化缓存
        if (com.bytedance.sdk.openadsdk.web.WebResourceInterceptor.isEnabled()) {
            Runtime runtime = Runtime.getRuntime();  // 获取当前运行时实例
            long maxMemory = runtime.maxMemory();     // 获取应用程序允许的最大堆内存
            long totalMemory = runtime.totalMemory(); // 获取应用程序当前已分配的堆内存
            long free = runtime.freeMemory();         // 获取应用程序当前未使用的堆内存
            // Heap headroom is the unallocated heap plus free space inside the allocated part.
            // Example: max 256 MB, total 100 MB, free 20 MB gives left = 176 MB.
            long left = maxMemory - totalMemory + free;// 计算剩余的可用堆内存

            int zipSize = 0;// 初始化压缩的缓存文件大小为0

            // Every outcome inside this block, success included, leaves through CacheException;
            // its success flag decides whether the slot id is recorded in pendingKeys.
            try {
                // 将需要压缩的内容转换为字节数组
                byte[] json = this.params.toString().getBytes(StandardCharsets.UTF_8);

                // 非内存打包模式下，先将参数写入缓存目录
                if (com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getZipMode() != 1 && !com.bytedance.sdk.openadsdk.web.zip.FileCleaner.writeStream(new ByteArrayInputStream(json),
                        cachePath, app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 101), Integer.MIN_VALUE)) {
                    // In directory mode the index is first written into the slot directory so
                    // zipDirectory packs it together with the resource files; a failed write
                    // aborts packing.
                    throw new CacheException(false);
                }
                String baseDir = com.bytedance.sdk.openadsdk.web.WebResourceInterceptor.getCacheDirPath(context);
                File parentFile = new File(baseDir);
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                // The archive sits beside the slot directory, not inside it, so the directory zip
                // does not include the archive itself.
                String path = baseDir + File.separator + this.slotId + app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 55);
                com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getZipMode();
                f = new File(path);
                // Any archive left from an earlier run is replaced by an empty file.
                if (f.exists()) f.delete();
                f.createNewFile();
                String targetPath = f.getAbsolutePath();

                if (com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getZipMode() == 1) {
                    // Memory mode: the index is stored in the callback's cache map under its own
                    // key, and the archive is written from callback.getResponseCache(); an empty
                    // slot path also aborts here.
                    Map<String, byte[]> map = new HashMap<>();
                    map.put(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 172), json);
                    this.callback.getCacheMap().put(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 124), map);
                    if (TextUtils.isEmpty(cachePath) || !com.bytedance.sdk.openadsdk.web.zip.ZipUtils.writeZipFromMap(this.callback.getResponseCache(), targetPath)) {
                        throw new CacheException(false);
                    }
                } else if (!writeCacheFile(cachePath, targetPath)) {
                    throw new CacheException(false);
                }

                // The file length, not the array length, is the size checked below and reported
                // later.
                byte[] bytes = com.bytedance.sdk.openadsdk.web.zip.FileCleaner.readBytes(targetPath);
                int size = (int) new File(targetPath).length();
                zipSize = size;
                // Limit in bytes, e.g. a setting of 5 gives 5 × 1024 × 1024 = 5242880.
                long maxUploadSize = com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getMaxUploadSizeMb() * 1024L * 1024;
                com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getMaxUploadSizeMb();
                // Rejects archives over the upload limit or ones that would leave less than 1 MiB
                // of heap headroom; with left = 176 MB, anything above 175 MB is refused.
                if (size > maxUploadSize || size > left - 1024 * 1024) {
                    throw new CacheException(false);
                }
                // Keeps at most size bytes; a null result or one still over the limit aborts with
                // that length recorded in the exception.
                byte[] upload = trimBytes(bytes, size);
                if (upload == null || upload.length > maxUploadSize) {
                    throw new CacheException(false, true, upload == null ? 0 : upload.length);
                }
                // The result is 200 only when the server confirmed the upload, otherwise -1 once
                // the retries are used up.
                int code = uploadCache(upload, com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getUploadRetryCount(), f);
                if (code == HttpURLConnection.HTTP_OK)
                    throw new CacheException(true, upload.length);
                throw new CacheException(false, upload.length);
            } catch (CacheException e) {
                Logger2.logError(e);
                try {
                    // Only a confirmed upload records the slot; failures fall straight through to
                    // cleanup.
                    if (e.success) {
                        while (pendingKeys.size() > 0) pendingKeys.pollLast();
                        if (!TextUtils.isEmpty(this.slotId)) pendingKeys.push(this.slotId);
                    }
                } catch (Exception ignored) {

                }
            } catch (IOException e) {
                Logger2.logError(e);
            }
            // Reached after any CacheException or IOException: local files are removed and stats
            // reported whether or not the upload worked; zipSize stays 0 if packing failed before
            // the archive was measured.
            finishCache(f, cachePath, context, zipSize, left);
        }
    }
    /**
     * Static entry point that runs the private cleanup on a given instance, used by release's
     * background task.
     */
    public static void completeCache(WebResourceCache cache, File file, String cachePath, Context context, long zipSize, long left){
        cache.finishCache(file, cachePath, context, zipSize, left);
    }

    @Override
    public void release() {
        // Slot already uploaded: only clean up in the background, deleting the whole base cache
        // directory and reporting -1 for size and memory.
        if (pendingKeys.contains(slotId)) {
            callback.runAsync(new Runnable() {
                @Override
                public void run() {
                    completeCache(WebResourceCache.this, null, com.bytedance.sdk.openadsdk.web.WebResourceInterceptor.getCacheDirPath(com.bytedance.sdk.openadsdk.core.SdkContext.getContext()), com.bytedance.sdk.openadsdk.core.SdkContext.getContext(), -1L, -1L);
                }
            });
            return;
        }
        // 当前未在上传时，异步执行缓存打包与上传
        if (sentFlag.compareAndSet(false, true)) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Set before packing so canHandleView returns true from here on.
                        finishedFlag.set(true);
                        preload();
                        // Cleared only when preload returns normally.
                        sentFlag.set(false);
                    } catch (Throwable t) {
                        Logger2.logError(t);
                    }
                }
            };
            callback.runAsync(task);
        }
    }

    // 是否禁用缓存
    public boolean isAllowed() {
        return false;
    }

    @Override
    public void sendEvent(final String screen, final String type) {
        // The payload holds the screen and type values and is built only when the reporter calls
        // call(); a failed put is logged and the partial object is still sent.
        EventReporter.getInstance().enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible call() throws Exception {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 54), screen).put(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 37), type);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                return ReportBuilder.create().setType(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 168))
                        .setSource(obj.toString());
            }
        }, com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 84));
    }

    /**
     * 上报缓存结果：自 startTime 起的耗时、缓存文件大小与剩余可用堆内存
     */
    public void reportCacheStats(final String appId, final String traceId, final long startTime, final String zipToken, final long zipSize, final long memory) {
        // The elapsed time is computed when call() runs, not when this method is called.
        EventReporter.getInstance().enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible call() throws Exception {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 146), appId)
                            .put(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 123), traceId)
                            .put(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 87), System.currentTimeMillis() - startTime)
                            .put(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 145), zipToken)
                            .put(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 134), zipSize)
                            .put(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 2), memory);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                return ReportBuilder.create().setType(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 178))
                        .setSource(obj.toString());
            }
        }, com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 48));
    }

    @Override
    public boolean canHandleView(WebView view) {
        // 无 WebView、已上传成功、已开始处理或仍有活动任务时返回 true
        return view == null || pendingKeys.contains(slotId) || (finishedFlag != null && finishedFlag.get()) || callback.getActiveCount().get() > 0;
    }

    @Override
    public void sendRequest(JSONObject requests, String url, RenderCallback information, String filePath, String webUrl, Map<String, String> headerMap, Map<String, Object> para) {
        // Builds one record per captured resource: the stored file name, the page URL and, when
        // present, the request headers as a JSON object.
        JSONObject object = new JSONObject();
        try {
            object.putOpt(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 191), filePath);
            object.putOpt(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 184), webUrl);
            if (headerMap != null) {
                object.putOpt(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 208), new JSONObject(headerMap));
            }
            if (information != null) {
                // The array is chosen by substring matches on the lowercased text of the
                // RenderCallback, tried in order, so the first match wins; if none match, the
                // record is not added.
                String s = information.toString().toLowerCase();
                if (s.contains(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 189))) {
                    appendJsonArray(object, requests, app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 184));
                } else if (s.contains(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 177)) || s.contains(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 54)
                )) {
                    appendJsonArray(object, requests, app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 122));
                } else if (s.contains(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 66))) {
                    appendJsonArray(object, requests, com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 48));
                } else if (s.contains(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 241))) {
                    appendJsonArray(object, requests, com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 247));
                }
            } else {
                // A missing RenderCallback files the record under a separate default key.
                appendJsonArray(object, requests, app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 170));
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void prepareRequest(Context context, String url, WebRequestInfo requestInfo, WebResourceResponse response, RenderCallback information, Map<String, Object> para) {
        // Records go into this instance's params, the same index preload later serializes.
        final JSONObject requests = this.params;
        try {
            if (com.bytedance.sdk.openadsdk.web.WebResourceInterceptor.isEnabled()) {
                String cachePath = getCacheDir(context);
                //得到webview加载的url
                String webUrl = requestInfo.getUri().toString();

                // A null subtype or URI throws inside the try and is only logged, so nothing is
                // stored for that request.
                String extension = information.getSubtype();

                // One particular subtype is stored under a different extension.
                if (TextUtils.equals(extension.toLowerCase(), com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 18))) {
                    extension = com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 109);
                }

                File f = new File(cachePath);
                if (!f.exists()) f.mkdirs();
                // The name is the digest of the page URL plus a separator and the extension, so
                // repeated loads of one URL reuse the same file.
                String fileName = StringUtils.digest(webUrl) + app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 201) + extension;
                File file = new File(cachePath, fileName);

                if (file.exists()) {
                    file.delete();
                    file.createNewFile();
                }
                String filePath = file.getAbsolutePath();
                int maxSize = com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getMaxCacheSizeMb();
                // Writes the body into the slot directory with the size setting as limit; only a
                // successful write gets an index record.
                if (com.bytedance.sdk.openadsdk.web.zip.FileCleaner.writeStream(response.getData(), cachePath, fileName, com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getMaxCacheSizeMb())) {
                    sendRequest(requests, url, information, fileName, webUrl, requestInfo.getHeaders(), para);
                }
            }

        } catch (Exception e) {
            Logger2.logError(e);
            e.getMessage();
        }
    }

    @Override
    public void interceptRequest(Context context, String url, WebRequestInfo webRequest, WebResourceResponse response, RenderCallback renderInfo, Map<String, Object> parameters) {
        final JSONObject requests = this.params;
        if (com.bytedance.sdk.openadsdk.web.WebResourceInterceptor.isEnabled()) {
            byte[] data = null;
            //得到webview加载的url
            String webUrl = webRequest.getUri().toString();
            String extension = renderInfo.getSubtype();

            if (TextUtils.equals(extension.toLowerCase(), com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 90))) {
                extension = com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 155);
            }
            StringBuilder builder = new StringBuilder().append(StringUtils.digest(webUrl));
            // Name from the URL digest and the extension; the same name keys the map entry and the
            // index record.
            String fileName = StringBuilderUtil.appendAndBuild(new byte[]{}, 41, builder, extension);
            if (!TextUtils.isEmpty(extension)) {
                // Bodies are grouped by extension in the callback's cache map; each group is
                // created on first use.
                Map<String, byte[]> cache = (HashMap) this.callback.getCacheMap().get(extension);
                if (cache == null) {
                    cache = new HashMap<>();
                    this.callback.getCacheMap().put(extension, cache);
                }

                // Reads the whole body in 1024-byte chunks, boxing each byte, then copies it into
                // one array, so the full body is in memory before the size check.
                List<Byte> bufferBytes = new ArrayList<>();
                int maxSize = 1024;
                byte[] buffer = new byte[maxSize];
                InputStream is = response.getData();
                try {
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        for (int i = 0; i < len; i++) {
                            bufferBytes.add(buffer[i]);
                        }
                    }
                    data = new byte[bufferBytes.size()];
                    for (int i = 0; i < bufferBytes.size(); i++) {
                        data[i] = bufferBytes.get(i);
                    }
                    // Limit in bytes, e.g. a setting of 2 allows bodies up to 2097152 bytes;
                    // larger bodies are read but neither stored nor indexed.
                    long maxS = com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getMaxCacheSizeMb() * 1024L * 1024;
                    if (bufferBytes.size() <= maxS) {
                        cache.put(fileName, data);
                        sendRequest(requests, url, renderInfo, fileName, webUrl, webRequest.getHeaders(), parameters);
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                } finally {
                    try {
                        // The stream is closed whether reading succeeded or not; a null stream
                        // makes read throw, which is logged.
                        if (is != null) is.close();
                    } catch (IOException e) {
                        Logger2.logError(e);
                    }
                }
            }
        }
    }

    /**
     * 响应
     */
    @Override
    public void handleResponse(WebRequestInfo webRequest, WebResourceResponse response, RenderCallback information, Callback2 callback) {
        // Reports success right away with no replacement response.
        callback.onResult(true, null);
    }

    @Override
    public void loadUrl(String url) {

    }

    @Override
    public boolean canHandleResource(RenderCallback requestInfo) {
        try {
            Set<String> confs = com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getCacheableTypes();
            //类型：MIME
            String type = requestInfo.getType().trim().toLowerCase() + com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 137) + requestInfo.getSubtype().trim().toLowerCase();
            new StringBuilder(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 244)).append(confs).append(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 8)).append(type);
            return confs.contains(type);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        // Any failure, such as a null type, subtype or set, counts as not cacheable.
        return false;
    }

    /**
     * Works as a pair with uploadCache: each failed attempt comes here, which returns -1 once
     * retry is 0 and otherwise calls uploadCache with retry minus one. A retry count of 3 gives up
     * to 4 attempts.
     */
    private int retryUpload(byte[] data, int retry, File file) {
        int result = -1;
        if (retry <= 0) {
            return result;
        }
        return uploadCache(data, --retry, file);
    }

    private void finishCache(File f, String cacheDir, Context ct, long zipSize, long maxSize) {
        try {
            // Deletes the directory passed in, which is the slot directory after packing but the
            // whole base directory on the Wi-Fi and already-uploaded paths, then the archive.
            com.bytedance.sdk.openadsdk.web.zip.FileCleaner.deleteDir(cacheDir);
            if (f != null && f.exists()) f.delete();
            // instanceCount is read once: a positive value is decremented, and only a value of 0
            // clears the base cache directory, so a count of 1 drops to 0 without deleting.
            final int pt = com.bytedance.sdk.openadsdk.web.WebResourceInterceptor.instanceCount.get();
            if (pt > 0) com.bytedance.sdk.openadsdk.web.WebResourceInterceptor.instanceCount.decrementAndGet();
            if (pt == 0) com.bytedance.sdk.openadsdk.web.zip.FileCleaner.deleteDir(com.bytedance.sdk.openadsdk.web.WebResourceInterceptor.getCacheDirPath(ct));
            // Arguments map in order onto appId, traceId, startTime, zipToken, zipSize and memory;
            // an exception in any step above skips the report.
            reportCacheStats(this.slotId, this.pageName, this.startTime, this.requestId, zipSize, maxSize);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    private byte[] trimBytes(byte[] b, int len) {
        // Delegates to ByteUtils.trim with len as the length; preload treats a null return as
        // failure.
        return com.bytedance.sdk.openadsdk.util.ByteUtils.trim(b, len);
    }

    private String getCacheDir(Context context) {
        // Computed once; later calls return the stored path.
        if (this.cachePath != null) return this.cachePath;
        try {
            this.cachePath = com.bytedance.sdk.openadsdk.web.WebResourceInterceptor.getCacheDirPath(context) + File.separator + this.slotId;
        } catch (Exception e) {
            Logger2.logError(e);
            // On failure a fallback path is built from separators, a fixed segment and the slot id
            // but not stored, so the next call tries the normal path again.
            StringBuilder builder = new StringBuilder();
            String separator = File.separator;
            builder.append(separator);
            StringBuilderUtil.appendDecoded(new byte[]{}, 100, builder, separator);
            return builder.append(this.slotId).toString();
        }
        return this.cachePath;
    }

    private boolean writeCacheFile(String path, String targetPath) {
        try {
            // Zips the whole slot directory, which in directory mode holds the resource files and
            // the index; an empty path or any error gives false.
            if (!TextUtils.isEmpty(path)) {
                com.bytedance.sdk.openadsdk.web.zip.ZipUtils.zipDirectory(path, targetPath);
                return true;
            }
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        return false;
    }

    private int uploadCache(byte[] bytes, int retry, File file) {
        int code = -1;
        try {
            BaseCallFactory factory = AdManagerHolder.getInstance().getNetworkModule().getCallFactory();
            // The body carries the archive bytes with a fixed media type, a field name and the
            // archive's file name.
            RequestBody body = RequestBody.create(RenderCallback.parse(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 187)), bytes, com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 188), file.getName());
            // URL is the configured upload host, a fixed path, the app id and a fixed suffix.
            String url = com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getUploadHost() + new StringBuilder(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 149))
                    .append(AdSdkManager.getInstance().getAppId())
                    .append(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 58)).toString();
            RequestBuilder rb = new RequestBuilder().url(url).post(body);
            NetworkResponse response = factory.newCall(rb.build()).execute();
            if (response.code() == HttpURLConnection.HTTP_OK) {
                String result = response.body().string();
                JSONObject block = new JSONObject(result);
                int status = block.optInt(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 172));
                String msg = block.optString(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 20));
                // Success needs HTTP 200, a status field of 0 and a fixed message; anything else,
                // including a thrown error, uses up one retry.
                if (status == 0 && TextUtils.equals(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 94), msg)) {
                    code = HttpURLConnection.HTTP_OK;
                } else {
                    // 如果重试次数不为0 再次重试
                    code = retryUpload(bytes, retry, file);
                }
            } else {
                code = retryUpload(bytes, retry, file);
            }
        } catch (Throwable e) {
            Logger2.logError(e);
            e.getMessage();
            // 如果重试次数不为0 再次重试
            code = retryUpload(bytes, retry, file);
        }
        return code;
    }

    @Override
    public void run2() {
        try {
            // Resets four index arrays in params; putOpt replaces any existing array, so records
            // gathered before this call are dropped.
            this.params.putOpt(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 125), new JSONArray());
            this.params.putOpt(com.guard.strings.cipher.StringCipher.decodeString(new byte[]{}, 179), new JSONArray());
            this.params.putOpt(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 174), new JSONArray());
            this.params.putOpt(app.protect.strings.decode.impl.StringDecoder.decodeString(new byte[]{}, 169), new JSONArray());
        } catch (JSONException e) {
            Logger2.logError(e);
        }
    }

    private void appendJsonArray(JSONObject object, JSONObject cfg, String key) {
        try {
            // Reads the current array from cfg, which both callers pass as params, appends the
            // record and writes it back under the same key; a missing array is created with the
            // record as its first element.
            JSONArray arr = cfg.optJSONArray(key);
            if (arr == null) {
                arr = new JSONArray();
                arr.put(object);
                this.params.putOpt(key, arr);
            } else {
                arr.put(object);
                this.params.putOpt(key, arr);
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
    }
}

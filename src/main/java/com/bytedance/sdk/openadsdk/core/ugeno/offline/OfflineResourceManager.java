/*
 * Keeps one shared offline-resource model, persists it as a metadata file in a lazily created
 * cache directory, and serves the listed files to a WebView. The usual path is checkUpdateAsync on
 * a background executor: it loads the saved model from disk if memory holds none, validates its
 * resources to set the ready flag or drop the model, then runs doUpdate. doUpdate compares a model
 * built from SDK config with the current one, fetches resources, and on success stores, persists
 * and revalidates the new model. The model and cache directory are static, so every instance
 * shares them. shouldInterceptRequest serves a file only while ready and only when its MD5 matches
 * the model.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.offline;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.sdk.component.adexpress.callback.LoadCallback;
import com.bytedance.sdk.component.adexpress.display.WebResourceType;
import com.bytedance.sdk.component.adexpress.template.cache.CacheDirectory;
import com.bytedance.sdk.component.adexpress.template.cache.BaseTemplateLoader;
import com.bytedance.sdk.component.adexpress.template.model.TemplateModel.TemplateResource;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.ugeno.model.TemplateModel;
import com.guard.text.codec.TextDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.protect.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public class OfflineResourceManager extends BaseTemplateLoader {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile OfflineResourceManager instance;
    /**
     * True while doUpdate is running; a call that sees it set returns at once.
     */
    private AtomicBoolean updating;
    /**
     * Written only by validateResources, so it is false until a model has passed a resource check.
     */
    private AtomicBoolean ready;
    /**
     * Static and shared across instances; null means no model is loaded, which lets loadFromDisk
     * run.
     */
    private static AtomicReference<TemplateModel> resourceInfo = new AtomicReference<>(
            null);

    private static volatile File cacheDir;

    public OfflineResourceManager() {
        updating = new AtomicBoolean(false);
        ready = new AtomicBoolean(false);
    }


    public static OfflineResourceManager getInstance() {
        if (instance == null) {
            synchronized (OfflineResourceManager.class) {
                if (instance == null) {
                    instance = new OfflineResourceManager();
                }
            }
        }
        return instance;
    }


    /**
     * Reads the whole metadata file into memory, decodes it with a named charset and parses it as
     * JSON into the model; any failure is logged and leaves the model null.
     */
    private void loadFromDisk() {
        InputStream fileInputStream = null;
        try {
            if (resourceInfo.get() != null) {
                return;
            }
            File cacheDir = getFileDir();
            File metaFile = new File(cacheDir, StringDecoder.decodeString(new byte[]{},150));
            long length = metaFile.length();
            // length() returns 0 for a missing file, so an absent or empty file skips loading.
            if (length > 0 && metaFile.exists() && metaFile.isFile()) {
                byte[] data = new byte[(int) length];
                fileInputStream = new FileInputStream(metaFile);
                fileInputStream.read(data);
                String s = new String(data, TextDecoder.decodeString(new byte[]{},94));
                TemplateModel loadedTemplate = TemplateModel
                        .fromJson2(new JSONObject(s));
                resourceInfo.set(loadedTemplate);
            }
        } catch (Throwable e) {
            Logger2.e(StringDecoder.decodeString(new byte[]{},112),StringDecoder.decodeString(new byte[]{},33), e);
        } finally {
            // Closed in finally so the stream is released whether parsing succeeded or threw.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    Logger2.printStackTrace(e);
                }
            }
        }
    }

    public static void preload(OfflineResourceManager manager) {
        manager.loadFromDisk();
    }


    /**
     * Deletes the persisted model through removeModel before clearing it in memory; the ready flag
     * is left as it was.
     */
    public void clearResourceInfo() {
        removeModel(getFileDir(), resourceInfo.get(), StringDecoder.decodeString(new byte[]{},214));
        resourceInfo.set(null);
    }



    public boolean isReady() {
        return ready != null && ready.get();
    }

    public void checkUpdateAsync() {
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{},8)) {
            @Override
            public void run() {
                // Order matters: the disk model must be loaded and validated before doUpdate
                // compares against it. Any exception is swallowed.
                try {
                    preload(OfflineResourceManager.this);
                    validateResources();
                    doUpdate();
                } catch (Throwable e) {
                }
            }
        });
    }


    public void doUpdate() {
        try {
            if (updating.get()){
                return;
            }
            updating.set(true);
            TemplateModel templateModel = new TemplateModel(SdkContext.getInstance().getConfig(2));
            TemplateModel oldModel = resourceInfo.get();
            // An invalid config model ends the update without touching the current one.
            if (!templateModel.isValid()) {
                updating.set(false);
                return;
            }
            // The update continues only when isUpdateNeeded returns true for the old and new
            // models.
            boolean isSameVersion = isUpdateNeeded(oldModel, templateModel);
            if (!isSameVersion) {
                updating.set(false);
                return;
            }
            // Posts the ready notification to the handler's thread before any resources are
            // loaded.
            AdCoreConfig.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    LoadCallback.getInstance().onResourceReady();
                }
            });

            // A null list clears the updating flag but execution still reaches validateResources
            // below.
            List<TemplateResource> resources = loadTemplateResources(templateModel, oldModel);
            boolean needDownload = resources != null;
            if (resources == null) {
                updating.set(false);
            }
            // The new model is adopted and written to disk only when a resource list came back and
            // every listed resource passes checkResources.
            if (needDownload && checkResources(templateModel.getResources())) {
                resourceInfo.set(templateModel);
                writeModel(getFileDir(), resourceInfo.get(), TextDecoder.decodeString(new byte[]{},248));
                onResourcesUpdated(resources);
            }
            validateResources();
            updating.set(false);
        } catch (Throwable e) {
        }
    }



    /**
     * Does nothing when there is no model or the model itself is invalid, so ready keeps its
     * previous value in those cases.
     */
    public void validateResources() {
        TemplateModel offlineTemplateInfo = resourceInfo.get();
        if (offlineTemplateInfo == null) {
            return;
        }
        if (offlineTemplateInfo.isValid()) {
            boolean isValid = checkResources(offlineTemplateInfo.getResources());
            if (!isValid) {
                clearResourceInfo();
            }
            ready.set(isValid);
        }
    }

    /**
     * Deletes the parent of the cache directory when it has one, removing the whole subtree above
     * the template folder.
     */
    public void deleteCache() {
        try {
            clearResourceInfo();
            File cacheDir = getFileDir();
            if (cacheDir != null && cacheDir.exists()) {
                if (cacheDir.getParentFile() != null) {
                    FileUtils.deleteFile(cacheDir.getParentFile());
                } else {
                    FileUtils.deleteFile(cacheDir);
                }
            }
        } catch (Throwable t) {
            Logger2.printStackTrace(t);
        }
    }

    /**
     * 获取离线资源的缓存目录
     */
    @Override
    public File getFileDir() {
        // Built once as two nested folders under the base directory; if that throws, null is
        // returned and the next call tries again.
        if (cacheDir == null) {
            try {
                File tmpAdDir = CacheDirectory.getBaseDir();
                File tmpDir = new File(tmpAdDir,StringDecoder.decodeString(new byte[]{},178));
                File templateDir = new File(tmpDir, TextDecoder.decodeString(new byte[]{},28));
                templateDir.mkdirs();
                cacheDir = templateDir;
            } catch (Throwable t) {
                Logger2.e(TextDecoder.decodeString(new byte[]{},82), TextDecoder.decodeString(new byte[]{},182), t);
            }
        }
        return cacheDir;
    }

    /**
     * 查找与名称匹配且校验通过的离线资源文件
     */
    private File findResourceFile(String url) {
        // Returns null when not ready, when no resource has this name, or when the cached file's
        // MD5 differs from the resource's path value.
        File resourceFile = null;
        if (isReady()) {
            TemplateModel templateModel = resourceInfo.get();
            if (templateModel == null) {
                return null;
            }
            List<TemplateResource> resources = templateModel.getResources();
            for (TemplateResource resource : resources) {
                if (resource.getName() != null && resource.getName().equals(url)) {
                    String name = HashUtils.toHashedName(resource.getName());
                    // Cached files are stored under a hashed form of the resource name, not the
                    // raw name.
                    File cacheFile = new File(getFileDir(), name);
                    String fileMD5 = HashUtils.fileMd5(cacheFile);
                    boolean isValid = resource.getPath() != null &&
                            resource.getPath().equals(fileMD5);
                    if (isValid) {
                        resourceFile = cacheFile;
                    }
                    // Stops at the first name match even if its hash check failed, so later
                    // entries with the same name are never tried.
                    break;
                }
            }
        }
        return resourceFile;
    }

    /**
     * Returning null lets the WebView load the request normally; empty urls and unknown kinds are
     * never served from cache.
     */
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceType.Kind kind, String url) {
        WebResourceResponse response = null;
        try {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            if (kind == WebResourceType.Kind.UNKNOWN) {
                return null;
            }
            File resourceFile = findResourceFile(url);
            if (resourceFile == null) {
                return null;
            }
            // The file stream opened here is handed to the response, which the WebView then reads.
            response = new WebResourceResponse(kind.getType(), TextDecoder.decodeString(new byte[]{},6), new FileInputStream(resourceFile));
        } catch (Throwable t) {
            Logger2.e(StringDecoder.decodeString(new byte[]{},179), StringDecoder.decodeString(new byte[]{},174), t);
        }
        return response;
    }


}

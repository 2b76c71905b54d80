/*
 * Keeps a local cache of downloaded resource bundles and answers WebView requests from it.
 * preloadAll first deletes cached directories whose id is absent from the given list. It then
 * downloads each bundle whose cached directory is missing or carries a different key, unzips it on
 * a background task into a directory named by the bundle's cache key, and reports additions and
 * removals to an optional listener. At request time findMatchingItems picks bundles whose name
 * occurs in the URL path, and interceptRequest maps the rest of the path to a file in that
 * directory, counting hits and misses per path. Serving a file refreshes the directory's
 * modification time, which removeExpired reads to drop old entries.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.cache3.FileCache;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.utils.FileUtil;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ZipUtil;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.ResourceManager;
import com.bytedance.sdk.openadsdk.core.net.AdManagerHolder;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * Downloads resource bundles into a local cache directory and serves
 * matching WebView requests from the extracted files.
 */
public class AdContext {

    /**
     * Volatile so a thread that sees a non-null value in the unlocked first check of getInstance
     * sees a fully constructed object.
     */
    private static volatile AdContext instance;

    /**
     * Double-checked locking: the lock is taken only while instance is null, and the second check
     * stops two racing threads from each creating one.
     */
    public static AdContext getInstance() {
        if (instance == null) {
            synchronized (AdContext.class) {
                if (instance == null) {
                    instance = new AdContext();
                }
            }
        }

        return instance;
    }

    /**
     * Absolute path of the cache root; stays null if resolving throws, so the next call tries
     * again.
     */
    private String cacheDir;
    private String getCacheDir() {
        if (TextUtils.isEmpty(this.cacheDir)) {
            try {
                File directory = new File(PluginDirs.getDataDir(SdkContext.getContext()), oO0Ooo.oO0Ooo(new byte[]{}, 19));
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                cacheDir = directory.getAbsolutePath();
            } catch (Throwable th) {
                Logger2.warn(oO0Ooo.oO0Ooo(new byte[]{}, 83), oO.oO0Ooo(new byte[]{}, 143).concat(String.valueOf(th)));
            }
        }

        return cacheDir;
    }

    /**
     * Download URLs with a request in flight, so a second preload of the same URL during a
     * download is skipped.
     */
    private final Set<String> pendingPaths = Collections.synchronizedSet(new HashSet<>());

    public void preloadAll(List<ResourceManager.ResourceBundle> items , ResourceManager.ResourceListener listener) {
        // Stale directories go first, so the per-bundle scan in preloadOne only meets ids still in
        // the list.
        removeStaleDirs(items, listener);
        for (ResourceManager.ResourceBundle i : items) {
            preloadOne(i , listener);
        }
    }

    private void preloadOne(ResourceManager.ResourceBundle item, ResourceManager.ResourceListener listener) {
        // Only the first resource is used: its name is the download URL, and the hash of its id is
        // the version key compared with the cached directory name.
        ResourceManager.Resource firstResource = item.getFirstResource();
        String path = firstResource.getName();

        if (pendingPaths.contains(path)) {
            return;
        }

        File cacheDirectory = new File(getCacheDir());
        if (cacheDirectory.exists()) {
            File[] cachedFiles = cacheDirectory.listFiles();
            if (cachedFiles != null && cachedFiles.length > 0) {
                for (File file : cachedFiles) {
                    if (file.isDirectory()) {
                        String dirName = file.getName();
                        // The directory name is split at marker strings: the text before one is
                        // compared with the bundle id, the text after one with the hash of the
                        // first resource id.
                        String cachedId = dirName.substring(0, dirName.indexOf(oO.oO0Ooo(new byte[]{}, 220)));
                        String cachedCacheKey = dirName.substring(dirName.indexOf(oO.oO0Ooo(new byte[]{}, 84)) + 1);

                        if (cachedId.equals(item.getId())) {
                            // Already cached with the current version
                            if (cachedCacheKey.equals(HashUtils.hash(firstResource.getId()))) {
                                // An up-to-date directory is left alone and no download starts.
                                return;
                            }

                            // Same id with a different key is an older version, so it is deleted
                            // and the listener gets the bundle looked up again from
                            // ResourceManager, which may be null.
                            FileUtil.delete(file);
                            if (listener != null) {
                                listener.onBundleRemoved(findItemByName(item.getId()));
                            }
                        }
                    }
                }
            }
        }

        pendingPaths.add(path);

        // The archive is saved in the cache root under the hash of the URL, apart from the
        // extraction directory named by the bundle's cache key.
        String cacheKey = HashUtils.hash(path);

        File cacheFile = new File(getCacheDir() , cacheKey);

        FileCache cache = AdManagerHolder.getInstance().getNetClient().createFileCache();
        cache.setUrl(path);
        cache.init(cacheFile.getParent(), cacheFile.getName());

        cache.loadAsync(new ResultCallback() {
            @Override
            public void onResponse(BaseRequest request, HttpResponse response) {
                // Removed first so a later preload can retry this URL whatever the outcome.
                pendingPaths.remove(path);
                if (response.isSuccess() && response.getFile() != null && response.getFile().exists()) {

                    TaskExecutor.execute(new NamedRunnable(oO0Ooo.oO0Ooo(new byte[]{}, 130)) {
                        @Override
                        public void run() {
                            try {
                                String filePath = response.getFile().getAbsolutePath();
                                // getSubDirPath creates the target directory; onBundleAdded runs
                                // only if unzip returns without throwing.
                                ZipUtil.unzip(filePath, getSubDirPath(item.getCacheKey()));
                                if (listener != null) {
                                    listener.onBundleAdded(item);
                                }
                            } catch (Throwable th) {
                                Logger2.error(oO0Ooo.oO0Ooo(new byte[]{}, 139), oO.oO0Ooo(new byte[]{}, 223).concat(String.valueOf(getSubDirPath(item.getCacheKey()))), th);
                            }

                            try {
                                // The archive is deleted whether or not extraction succeeded,
                                // leaving only the extracted directory.
                                response.getFile().delete();
                            } catch (Throwable ignored) {

                            }
                        }
                    }, 5);
                } else {
                    // An unsuccessful response or one without a file on disk is only logged; the
                    // listener is not called.
                    Logger2.warn(oO0Ooo.oO0Ooo(new byte[]{}, 10), oO0Ooo.oO0Ooo(new byte[]{}, 192).concat(String.valueOf(path)));
                }
            }

            @Override
            public void onFailure(BaseRequest request, IOException e) {
                pendingPaths.remove(path);
                Logger2.warn(oO0Ooo.oO0Ooo(new byte[]{}, 213), oO.oO0Ooo(new byte[]{}, 147).concat(String.valueOf(path)));
            }
        });
    }

    /**
     * Deletes each cached directory whose id prefix matches no bundle in items, so an empty list
     * empties the cache root of directories.
     */
    public void removeStaleDirs(List<ResourceManager.ResourceBundle> items , ResourceManager.ResourceListener listener) {
        File cacheDirectory = new File(getCacheDir());
        if (cacheDirectory.exists()) {
            // Only directories are checked; archives in the root are left to removeExpired.
            File[] cachedFiles = cacheDirectory.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.isDirectory();
                }
            });

            if (cachedFiles != null) {
                for (File file : cachedFiles) {
                    String cachedDirectoryName = file.getName();
                    String cachedId = cachedDirectoryName.substring(0, file.getName().indexOf(oO.oO0Ooo(new byte[]{}, 13)));

                    boolean found = false;
                    for (ResourceManager.ResourceBundle i : items) {
                        if (i.getId().equals(cachedId)) {
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        FileUtil.delete(file);
                        if (listener != null) {
                            listener.onBundleRemoved(findItemByName(cachedId));
                        }
                    }
                }
            }
        }
    }



    /**
     * Creates the directory if needed, so callers may get back an empty one.
     */
    private String getSubDirPath(String key) {
        File directory = new File(getCacheDir(), key);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        return directory.getAbsolutePath();
    }

    /**
     * Linear scan matching on getId; null for an empty bundle list or no match.
     */
    public static ResourceManager.ResourceBundle findItemByName(String id) {
        if (ResourceManager.getBundles().isEmpty()) {
            return null;
        }
        for (ResourceManager.ResourceBundle item : ResourceManager.getBundles()) {
            if (item.getId().equals(id)) {
                return item;
            }
        }

        return null;

    }

    /**
     * Returns null when the flag is off, no bundles are loaded, or the URL has no path or fails to
     * parse; otherwise every bundle whose name is a substring of the path, possibly none.
     */
    public List<ResourceManager.ResourceBundle> findMatchingItems(String url) {
        if (!ResourceManager.enabled) {
            return null;
        }

        if (ResourceManager.getBundles().isEmpty()) {
            return null;
        }
        List<ResourceManager.ResourceBundle> result = new ArrayList<>();
        try {
            URL urlObject = new URL(url);
            String path = urlObject.getPath();
            if (path == null || path.isEmpty()) {
                return null;
            }

            for (ResourceManager.ResourceBundle item : ResourceManager.getBundles()) {
                String name = item.getName();
                if (path.contains(name)) {
                    result.add(item);
                }
            }

            return result;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Serves the first candidate file found on disk; on a miss or any exception the given response
     * comes back unchanged.
     */
    public WebResourceResponse interceptRequest(WebResourceResponse response, String url, List<ResourceManager.ResourceBundle> items, Map<String, ResourceStats> stats) {
        try {
            URL urlObject = new URL(url);
            String path = urlObject.getPath();
            ResourceStats resourceStats;
            // Counters are kept per path in the caller's map; without a map a throwaway counter is
            // used.
            if (stats != null) {
                resourceStats = stats.get(path);
                if (resourceStats == null) {
                    resourceStats = new ResourceStats(path);
                    stats.put(path, resourceStats);
                }
            } else {
                resourceStats = new ResourceStats(path);
            }

            String mimeType = oO0Ooo.oO0Ooo(new byte[]{}, 34);

            for (ResourceManager.ResourceBundle item : items) {
                int nameIndex = path.indexOf(item.getName());
                // For path /x/pkg/img/a.png and name pkg, substring gives pkg/img/a.png and
                // removing the name gives /img/a.png. items should come from findMatchingItems,
                // whose names occur in the path; otherwise indexOf returns -1, substring throws
                // and the catch returns the response.
                String fileName = path.substring(nameIndex).replace(item.getName(), "");

                File baseDir = new File(getSubDirPath(item.getCacheKey()));
                File file = new File(baseDir, fileName);
                // Names resolving outside the bundle directory, such as through .. segments, are
                // skipped.
                if (!isWithinDir(baseDir, file)) {
                    continue;
                }
                if (file.exists()) {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    // A response is built, and a hit counted, only when none was passed in, taking
                    // its type from the matching entry of the first resource's file list.
                    if (response == null) {
                        for (ResourceManager.ResourceFile i : item.getFirstResource().getFiles()) {
                            if (TextUtils.equals(i.getFileName(), file.getName())) {
                                mimeType = i.getMd5();
                                break;
                            }
                        }
                        response = new WebResourceResponse(mimeType, oO.oO0Ooo(new byte[]{}, 229), fileInputStream);

                        resourceStats.recordHit();
                    }

                    response.setData(fileInputStream);

                    // Refreshing the directory's timestamp keeps bundles in use from being removed
                    // by removeExpired.
                    trackFile(new File(getSubDirPath(item.getCacheKey())));

                    return response;
                }
            }

            resourceStats.recordMiss();
        } catch (Exception ignored) {

        }
        return response;
    }

    public void removeExpired(ResourceManager.ResourceListener listener) {
        try {
            File cacheDirectory = new File(getCacheDir());
            File[] cachedFiles = cacheDirectory.listFiles();
            for (File file : cachedFiles) {
                long lastModified = file.lastModified();
                // 604800000 ms is 7 × 24 × 60 × 60 × 1000, measured from lastModified, which
                // trackFile refreshes on each served file.
                long timeDifference = System.currentTimeMillis() - lastModified;

                // Entries untouched for seven days are removed
                if (timeDifference >= 604800000) {
                    try {
                        FileUtil.delete(file);
                        // The id is read from the name only, so reading it after deletion still
                        // works; a failure here skips just this entry.
                        String cachedId = file.getName().substring(0, file.getName().indexOf(oO0Ooo.oO0Ooo(new byte[]{}, 168)));

                        if (listener != null) {
                            listener.onBundleRemoved(findItemByName(cachedId));
                        }
                    } catch (Throwable ignored) {

                    }
                }
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Canonical paths resolve .. and links before comparing; appending the separator stops a
     * sibling such as /cache/abcd passing as inside /cache/abc, and the base itself does not pass.
     */
    private static boolean isWithinDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    private void trackFile(File file) {
        touchFile(file);

        try {
            AdSdkManager.get().getCacheTracker().track(file);
        } catch (Throwable ignored) {

        }
    }

    private void touchFile(File file) {
        try {
            if (file.exists()) {
                long nm = System.currentTimeMillis();
                // If setLastModified fails, the file is renamed onto itself, and a debug line is
                // logged only if the time is still older than nm.
                if (!file.setLastModified(nm)) {
                    file.renameTo(file);
                    if (file.lastModified() < nm) {
                        Logger2.debug(oO.oO0Ooo(new byte[]{}, 129), oO.oO0Ooo(new byte[]{}, 69) + new Date(file.lastModified()) + oO0Ooo.oO0Ooo(new byte[]{}, 176) + file.getAbsolutePath());
                    }
                }
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Atomic hit and miss counters for one URL path, so concurrent requests can share an instance.
     */
    public static class ResourceStats {
        private final String path;
        private final AtomicInteger hitCount = new AtomicInteger(0);
        private final AtomicInteger missCount = new AtomicInteger(0);

        public ResourceStats(String path) {
            this.path = path;
        }

        public int getMissCount() {
            return missCount.get();
        }

        public String getPath2() {
            return this.path;
        }

        public int getHitCount() {
            return hitCount.get();
        }

        public void recordMiss() {
            missCount.incrementAndGet();
        }

        public void recordHit() {
            hitCount.incrementAndGet();
        }
   }
}

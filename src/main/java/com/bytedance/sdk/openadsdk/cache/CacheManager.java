/*
 * Keeps an in-memory map of cache entries keyed by file name, restored from an AdSettings string
 * when the singleton is built. schedulePreload flattens grouped items from a config JSON, and 20
 * seconds later preload merges them into the map under fileLock. While locked, preload evicts
 * expired and over-limit entries, starts async downloads for files that are missing or empty,
 * persists the map and deletes the evicted files. cleanupOld then prunes untracked files from the
 * base directory. loadingFiles is shared with the download callbacks and stops a file from being
 * fetched twice at once.
 */
package com.bytedance.sdk.openadsdk.cache;

import android.text.TextUtils;

import com.encoded.strings.runtime.StringDecoder;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.model.VideoSource;
import com.bytedance.sdk.component.network.HttpClient;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.cache3.FileCache;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.util.MediaEngineHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import encoded.text.strings.runtime.core.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class CacheManager {

  /**
   * Keyed by the stored file name, so a later entry with the same name replaces the earlier one.
   */
  private Map<String, CacheEntry> entries = new HashMap<>();
  /**
   * Guards entries and loadingFiles during preload, and guards the removals made by the download
   * callbacks.
   */
  private ReentrantLock fileLock = new ReentrantLock();
  /**
   * Holds the names of files with a download in flight; downloadMissing adds them and
   * removeLoading clears them.
   */
  private Set<String> loadingFiles = new HashSet<>();

  /**
   * Expired entries leave the map first. If the survivors still exceed the SDK cache limit, they
   * are sorted oldest first and the surplus is removed. Example: 12 live entries with a limit of
   * 10 drop the two with the smallest lastAccess. Every removed entry is returned, keyed by file
   * name, so its file can be deleted after persisting.
   */
  private Map<String, CacheEntry> evictOverflow() {
    Map<String, CacheEntry> toDelete = new HashMap<>();
    List<CacheEntry> list = new ArrayList<>();
    Iterator<Entry<String, CacheEntry>> iterator = entries.entrySet().iterator();
    while (iterator.hasNext()) {
      Entry<String, CacheEntry> next = iterator.next();
      CacheEntry value = next.getValue();

      if (value.isExpired()) {
        toDelete.put(next.getKey(), next.getValue());
        iterator.remove();
      } else {
        list.add(value);
      }
    }

    final int cacheLimit = SdkContext.getInstance().getCacheLimit();
    // Expired entries are already gone at this point, so list holds exactly the entries left in
    // the map.
    int numToDelete = entries.size() - cacheLimit;
    if (numToDelete > 0) {
      // Ordered by last access, ties broken by the file's modification time
      Collections.sort(list, new Comparator() {
        @Override
        public int compare(Object first, Object second) {
          return this.compareEntries((CacheEntry) first, (CacheEntry) second);
        }

        final int compareEntries(CacheEntry first, CacheEntry second) {
          long firstAccess = first.getLastAccess();
          long secondAccess = second.getLastAccess();
          long diff = firstAccess - secondAccess;
          if (diff == 0L) {
            // Only tied access times cause disk reads. Files that are absent count as modified
            // now, so they sort after files with older modification times.
            String basePath = MediaEngineHolder.getBaseFilePath();
            long firstModified = first.lastModifiedAt(basePath);
            long secondModified = second.lastModifiedAt(basePath);
            diff = firstModified - secondModified;
          }

          // Long.signum reduces the long difference to -1, 0 or 1 so it fits the int result of
          // compare.
          int result = Long.signum(diff);
          return result;
        }
      });

      int index = 0;
      while (index < numToDelete) {
        CacheEntry entry = list.get(index);
        // Removes by file name, matching the key addEntry used.
        entries.remove(entry.getFileName());
        toDelete.put(entry.getFileName(), entry);
        index++;
      }
    }

    return toDelete;
  }

  /**
   * The parameter shadows the field, so only the evicted entries passed in are processed. A false
   * result from deleteFile is ignored.
   */
  private void delete(Map<String, CacheEntry> entries) {
    Iterator<String> iterator = entries.keySet().iterator();
    while (iterator.hasNext()) {
      String next = iterator.next();
      CacheEntry entry = entries.get(next);
      entry.deleteFile(MediaEngineHolder.getBaseFilePath());
    }
  }

  /**
   * Reads a top-level array of groups, each holding an array of items, and joins all items in
   * order. Missing arrays and non-object groups are skipped, so the result can be empty but is
   * never null.
   */
  private JSONArray extractItems(JSONObject json) {
    JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 249));
    JSONArray resultArray = new JSONArray();
    if (array == null) {
      return resultArray;
    }
    int index = 0;
    while (index < array.length()) {
      JSONObject group = array.optJSONObject(index);
      if (group != null) {
        JSONArray groupItems = group.optJSONArray(StringDecoder.decodeString(new byte[]{}, 231));
        if (groupItems != null) {
          int i = 0;
          while (i < groupItems.length()) {
            resultArray.put(groupItems.opt(i));
            ++i;
          }
        }
      }
      ++index;
    }
    return resultArray;
  }

  /**
   * Writes every entry as JSON into one array string stored in AdSettings, which is the array form
   * the constructor parses.
   */
  private void persist() {
    JSONArray array = new JSONArray();
    Iterator<String> iterator = entries.keySet().iterator();
    while (iterator.hasNext()) {
      String next = iterator.next();
      CacheEntry entry = entries.get(next);
      if (entry != null) {
        array.put(entry.toJson());
      }
    }

    String string = array.toString();
    AdSettings.getInstance().put(TextDecoder.decodeString(new byte[]{}, 86), string);
  }

  private HttpClient getDownloader() {
    AdManagerHolder holder = AdManagerHolder.get();
    return holder.getHttpClient();
  }

  /**
   * Runs once, through InstanceHolder. A missing or empty stored string leaves the map empty.
   * Malformed JSON throws and is swallowed, which keeps any entries added before the error.
   */
  private CacheManager() {
    AdSettings adSettings = AdSettings.getInstance();
    String string = adSettings.getString(TextDecoder.decodeString(new byte[]{}, 208), "");
    if (TextUtils.isEmpty(string)) {
      return;
    }
    try {
      JSONArray array = new JSONArray(string);

      int index = 0;
      while (index < array.length()) {
        addEntry(array.optJSONObject(index));
        index++;
      }
    } catch (Throwable e) {
    }

  }

  /**
   * Elements that are not objects arrive here as null from optJSONObject and are skipped.
   */
  private void addEntry(JSONObject entryJson) {
    if (entryJson == null) {
      return;
    }
    CacheEntry entry = new CacheEntry(entryJson);
    entries.put(entry.getFileName(), entry);
  }

  public static CacheManager getInstance() {
    return InstanceHolder.get();
  }

  /**
   * Nothing is scheduled when extraction yields no items; otherwise preload runs 20000 ms later
   * through the main handler.
   */
  public void schedulePreload(JSONObject json) {
    final JSONArray items = extractItems(json);
    if (items == null) {
      return;
    }
    if (items.length() == 0) {
      return;
    }

    MainHandler.getHandler().postDelayed(new Runnable() {

      @Override
      public void run() {
        items.length();
        CacheManager.this.preload(items);
      }
    }, 20000);
  }

  /**
   * The order of steps matters. Eviction comes before downloading so that evicted entries are not
   * fetched, and evicted files are deleted only after the reduced map is saved. cleanupOld runs
   * after unlocking and receives the count of files still missing. If any step throws, finally
   * releases the lock and cleanupOld is skipped.
   */
  private void preload(JSONArray items) {
    int index = 0;
    int missingCount;
    try {
      fileLock.lock();
      int length = items.length();
      while (index < length) {
        addEntry(items.optJSONObject(index));
        ++index;
      }
      Map<String, CacheEntry> mEntry = evictOverflow();
      missingCount = downloadMissing();
      persist();
      delete(mEntry);
    } finally {
      fileLock.unlock();
    }
    cleanupOld(missingCount);
  }

  /**
   * Counts entries whose file is absent or zero-length, including entries already downloading. A
   * new download starts only for names not yet in loadingFiles. Entries for which buildRequest
   * returns null are skipped and not counted.
   */
  private int downloadMissing() {
    int missingCount = 0;
    Iterator<String> requestIterator = entries.keySet().iterator();
    while (requestIterator.hasNext()) {
      String url = requestIterator.next();
      CacheEntry entry = entries.get(url);
      VideoLoader request = buildRequest(entry);
      if (request == null) {
        continue;
      }

      String directory = request.getDirectory();
      String fileName = request.getFileName();
      String entryUrl = request.getUrl();

      File file = new File(directory, fileName);
      boolean exists = file.exists();
      if (exists) {
        long length = file.length();
        // A zero-length file counts as missing and is fetched again.
        boolean shouldDownload = length <= 0L;
        if (shouldDownload == false) {
          continue;
        }
      }

      ++missingCount;
      boolean isLoading = loadingFiles.contains(fileName);

      // A download is already in flight for this name, so this branch only logs.
      if (isLoading) {
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 176));
        builder.append(fileName).append(TextDecoder.decodeString(new byte[]{}, 12));
        String loge = builder.toString();
        String tag = StringDecoder.decodeString(new byte[]{}, 22);
        Logger2.d(tag, loge);
      } else {
        loadingFiles.add(fileName);
        downloadFile(entryUrl, directory, fileName);
      }
    }

    int count = missingCount;
    return count;
  }
    // Removes files on disk that no longer belong to a tracked entry
    private void cleanupOld(int missingCount) {
      // Room is reserved for pending downloads. Example: with a limit of 10 and 3 missing files,
      // pruning starts only when more than 7 files are listed. listFiles returns null for an
      // absent or unreadable directory.
      File baseFile = new File(MediaEngineHolder.getBaseFilePath());
      File[] files = baseFile.listFiles();
      SdkContext instance = SdkContext.getInstance();
      int cacheLimit = instance.getCacheLimit();
      if (files == null) {
        return;
      } else if (files.length <= cacheLimit - missingCount) {
        return;
      }
      int index = 0;
      while (index < files.length) {
        File target = files[index];
        // A file survives only if its name, without its last extension, equals a tracked file-name
        // key.
        String cacheKey = fileKey(target);
        boolean isEntryExists = entries.containsKey(cacheKey);
        if (isEntryExists) {
          ++index;
          continue;
        }
        boolean exists = target.exists();
        if (exists) {
          target.delete();
          String messaged = StringDecoder.decodeString(new byte[]{}, 192).concat(String.valueOf(cacheKey));
          String tag = TextDecoder.decodeString(new byte[]{}, 57);
          Logger2.e(tag, messaged);
        }
        ++index;
      }
    }

    /**
     * Cuts the name at the last occurrence of the separator string; a name without it is returned
     * whole.
     */
    private String fileKey(File file) {
      String name = file.getName();
      int dotIndex = name.lastIndexOf(TextDecoder.decodeString(new byte[]{}, 165));
      if (dotIndex == -1) {
        return name;
      } else {
        return name.substring(0, dotIndex);
      }
    }
    /**
     * Returns at once, while the fetch into directory/fileName runs asynchronously. Both callbacks
     * clear the name from loadingFiles so a later preload can retry it.
     */
    private void downloadFile(String url, String directory, String fileName) {
      HttpClient client = getDownloader();
      FileCache webRequest = client.newEventLogger();
      webRequest.setUrl(url);
      webRequest.init(directory, fileName);
      webRequest.loadAsync(new ResultCallback() {

        @Override
        public void onResponse(BaseRequest request, HttpResponse response) {
          CacheManager.this.removeLoading(fileName);
        }

        @Override
        public void onFailure(BaseRequest request, IOException e) {
          StringBuilder stringBuilder = new StringBuilder(TextDecoder.decodeString(new byte[]{}, 191));
          stringBuilder.append(url).append(StringDecoder.decodeString(new byte[]{}, 73)).append(e);
          String message = stringBuilder.toString();
          String tag = TextDecoder.decodeString(new byte[]{}, 39);
          Logger2.e(tag, message);
          CacheManager.this.removeLoading(fileName);
        }
      });
    }
    /**
     * Takes fileLock so the removal does not interleave with preload's iteration over the set.
     */
    private void removeLoading(String fileName) {
      try {
        fileLock.lock();
        loadingFiles.remove(fileName);
      } finally {
        fileLock.unlock();
      }
    }

    /**
     * Returns null for a null entry or for a name that resolves outside the base path. Otherwise
     * it builds a loader with priority 0 and sets its cache directory to the base path.
     */
    private VideoLoader buildRequest(CacheEntry entry) {
      if (entry == null) {
        return null;
      }

      String fileName = entry.getFileName();
      boolean fileNameEmpty = TextUtils.isEmpty(fileName);
      // Without a stored file name the URL's hash is used instead
      if (fileNameEmpty) {
        String url = entry.getUrl();
        fileName = HashUtils.hash(url);
      }
      if (!isInsideDirectory(MediaEngineHolder.getBaseFilePath(), fileName)) {
        return null;
      }
      VideoSource video1 = new VideoSource();
      String url = entry.getUrl();
      video1.setUrl(url);
      video1.setFileName(fileName);
      video1.setPriority(0);
      String baseFilePath = MediaEngineHolder.getBaseFilePath();
      VideoLoader request = new VideoLoader(baseFilePath, video1, video1, 0, 0);
      String baseFilePath2 = MediaEngineHolder.getBaseFilePath();
      request.setCacheDir(baseFilePath2);
      return request;
    }

    /**
     * Performs the same containment check as in CacheEntry: canonical target ancestors are
     * compared with the canonical directory, and an IOException gives false.
     */
    private static boolean isInsideDirectory(String directory, String name) {
      try {
        File base = new File(directory, ".").getCanonicalFile();
        File parent = new File(directory, name).getCanonicalFile().getParentFile();
        while (parent != null) {
          if (parent.equals(base)) {
            return true;
          }
          parent = parent.getParentFile();
        }
      } catch (IOException e) {
        return false;
      }
      return false;
    }

    /**
     * The holder creates the single instance when the class is first loaded, and the JVM runs that
     * initialization only once.
     */
    public static final class InstanceHolder {

    private static final CacheManager archivo = new CacheManager();

    public static CacheManager get() {
      return archivo;
    }
  }
}

/*
 * Keeps a process-wide list of resource bundles parsed from JSON configuration and mirrors that
 * list into a key-value store as one JSON array string. It also hands freshly parsed bundles to a
 * cache through the main-thread runner. A bundle holds resources and each resource holds file
 * descriptions; each of these three levels builds itself from a JSONObject and writes itself back
 * with toJson, so stored text can later be parsed by loadFromStore. setup reads an enabled flag
 * from the config and, only when that flag is true, parses the bundle array and schedules the
 * sync. saveEnabledFlag and loadFromStore persist and restore that flag next to the stored bundle
 * array.
 */
package com.bytedance.sdk.openadsdk.core.config;

import app.runtime.strings.codec.impl.StringDecoder;
import app.runtime.text.builder.impl.StringBuilderUtil;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.storage.kv.CacheStore;
import com.bytedance.sdk.component.utils.EncodeUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.device2.ResourceCache;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.guard.runtime.text.StringCipher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceManager {
   /**
    * Shared by all callers; copy-on-write lets getBundles callers and the serialising loops
    * iterate a snapshot while another thread adds or removes a bundle.
    */
   private static final List<ResourceManager.ResourceBundle> bundles = new CopyOnWriteArrayList<>();
   /**
    * Set by setup from the config and by loadFromStore from the store; syncResources does nothing
    * while it is false.
    */
   public static boolean enabled = false;

   /**
    * A null config returns at once, leaving both the listener and the flag unchanged. The listener
    * is registered before the sync is scheduled, so the cache already holds it when bundles
    * arrive. The flag falls back to false when its key is absent or not readable as a boolean.
    */
   public static void setup(JSONObject config, ResourceManager.ResourceListener listener) {
      if (config != null) {
         ResourceCache.getInstance().setListener(listener);
         enabled = config.optBoolean(StringCipher.decodeString(new byte[]{}, 128), false);
         syncResources(config, listener);
      }
   }

   /**
    * Stores whatever value setup or loadFromStore last left in enabled.
    */
   public static void saveEnabledFlag(CacheStore store) {
      store.putBoolean(StringDecoder.decodeString(new byte[]{}, 153), enabled);
   }

   /**
    * Synchronized so that two updates cannot interleave and leave the stored array missing one of
    * them; the whole list is re-serialised after each change.
    */
   public static synchronized void removeBundle(CacheStore store, ResourceManager.ResourceBundle bundle) {
      List allBundles = bundles;
      // ResourceBundle does not override equals, so only the very same instance is removed; an
      // unknown bundle leaves the list unchanged, but the store is still rewritten.
      allBundles.remove(bundle);
      JSONArray array = new JSONArray();
      Iterator iterator = allBundles.iterator();

      while(iterator.hasNext()) {
         array.put(((ResourceManager.ResourceBundle)iterator.next()).toJson());
      }

      // Overwrites the stored array with the full remaining list; for example, removing one of
      // three bundles stores a two-element array.
      store.putString(StringDecoder.decodeString(new byte[]{}, 109), array.toString());
   }

   public static void loadFromStore(CacheStore store) {
      try {
         enabled = store.getBoolean(StringDecoder.decodeString(new byte[]{101, 69, 48, 81, 102, 104, 100, 75, 77, 80, 54, 66, 110, 56, 103, 105, 66, 84, 111, 113, 51, 106, 118, 81, 76, 83, 50, 76, 47, 71, 122, 68, 104, 103, 61, 61, 10}, 162), false);
         // An absent array string defaults to empty text, which JSONArray cannot parse; the
         // exception is swallowed, so only the flag is restored.
         JSONArray array = new JSONArray(store.getString(StringDecoder.decodeString(new byte[]{}, 188), ""));

         ResourceManager.ResourceBundle bundle;
         JSONObject item;
         for(int i = 0; i < array.length(); ++i) {
            item = array.optJSONObject(i);
            // Non-object elements are skipped. Parsed bundles are appended to the shared list, so
            // entries already present stay alongside them, and a failure midway keeps the bundles
            // added before it.
            if (item != null) {
               bundle = new ResourceManager.ResourceBundle(item);
               bundles.add(bundle);
            }
         }
      } catch (Exception e) {
      }

   }

   /**
    * Returns the live shared list, not a copy; changes made through it skip the store update that
    * addBundle and removeBundle perform.
    */
   public static List<ResourceManager.ResourceBundle> getBundles() {
      return bundles;
   }

   /**
    * Mirror of removeBundle: the bundle goes at the end, which also sets its position in the
    * stored array. Duplicates are not checked, so adding the same instance twice stores it twice.
    */
   public static synchronized void addBundle(CacheStore store, ResourceManager.ResourceBundle bundle) {
      List allBundles = bundles;
      allBundles.add(bundle);
      JSONArray array = new JSONArray();
      Iterator iterator = allBundles.iterator();

      while(iterator.hasNext()) {
         array.put(((ResourceManager.ResourceBundle)iterator.next()).toJson());
      }

      store.putString(StringDecoder.decodeString(new byte[]{}, 112), array.toString());
   }

   /**
    * Parsing happens on the calling thread and only the hand-off to the cache is queued, so the
    * cache receives a finished list. A missing array still schedules a sync, with an empty list.
    */
   private static void syncResources(JSONObject config, ResourceManager.ResourceListener listener) {
      if (enabled) {
         final List parsed = new ArrayList();
         JSONArray array = config.optJSONArray(StringCipher.decodeString(new byte[]{}, 174));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               JSONObject item = array.optJSONObject(i);
               if (item != null) {
                  parsed.add(new ResourceManager.ResourceBundle(item));
               }
            }
         }

         final ResourceManager.ResourceListener callback = listener;
         MainThreadRunner.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 130)) {
            public void run() {
               ResourceCache.getInstance().syncBundles(parsed, callback);
            }
         });
      }
   }

   /**
    * One named resource and its file list; missing text fields read as empty strings through
    * optString, and non-object file entries are skipped.
    */
   public static class Resource {
      private final String id;
      private final String name;
      private final List<ResourceManager.ResourceFile> files = new ArrayList();

      public Resource(JSONObject json) {
         this.name = json.optString(StringDecoder.decodeString(new byte[]{}, 100));
         this.id = json.optString(StringDecoder.decodeString(new byte[]{}, 244));
         JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 213));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               JSONObject item = array.optJSONObject(i);
               if (item != null) {
                  this.files.add(new ResourceManager.ResourceFile(item));
               }
            }
         }

      }

      /**
       * A JSONException is logged and the partly filled object is still returned, so callers never
       * get null.
       */
      public JSONObject toJson() {
         JSONObject json = new JSONObject();

         try {
            json.put(StringCipher.decodeString(new byte[]{}, 202), this.name);
            json.put(StringDecoder.decodeString(new byte[]{}, 30), this.id);
            JSONArray array = new JSONArray();
            Iterator iterator = this.files.iterator();

            while(iterator.hasNext()) {
               array.put(((ResourceManager.ResourceFile)iterator.next()).toJson());
            }

            json.put(StringCipher.decodeString(new byte[]{}, 127), array);
         } catch (JSONException e) {
            Logger2.logException(e);
         }

         return json;
      }

      public String getName() {
         return this.name;
      }

      public String getId() {
         return this.id;
      }

      public List<ResourceManager.ResourceFile> getFiles() {
         return this.files;
      }
   }

   public static class ResourceFile {
      /**
       * Read with optLong and a default of 0, so a missing or non-numeric id becomes 0.
       */
      private final long id;
      private final String type;
      private final String url;
      private final String path;
      private final String md5;
      private final String fileName;

      public ResourceFile(JSONObject json) {
         this.id = json.optLong(StringCipher.decodeString(new byte[]{}, 15), 0L);
         this.type = json.optString(StringCipher.decodeString(new byte[]{}, 211));
         this.url = json.optString(StringDecoder.decodeString(new byte[]{}, 249));
         this.path = json.optString(StringCipher.decodeString(new byte[]{}, 160));
         this.md5 = json.optString(StringCipher.decodeString(new byte[]{}, 224));
         this.fileName = json.optString(StringDecoder.decodeString(new byte[]{}, 229));
      }

      /**
       * Writes all six fields; if a put fails, the exception is logged and the object filled so
       * far is returned.
       */
      public JSONObject toJson() {
         JSONObject json = new JSONObject();

         try {
            json.put(StringDecoder.decodeString(new byte[]{}, 13), this.id);
            json.put(StringDecoder.decodeString(new byte[]{}, 238), this.type);
            json.put(StringDecoder.decodeString(new byte[]{}, 4), this.url);
            json.put(StringCipher.decodeString(new byte[]{}, 62), this.md5);
            json.put(StringCipher.decodeString(new byte[]{}, 172), this.fileName);
            json.put(StringCipher.decodeString(new byte[]{}, 158), this.path);
         } catch (JSONException e) {
            Logger2.logException(e);
         }

         return json;
      }

      public String getMd5() {
         return this.md5;
      }

      public String getFileName() {
         return this.fileName;
      }
   }

   /**
    * Top level of the tree: a bundle keeps its resources in JSON order, and getFirstResource and
    * getCacheKey depend on that order.
    */
   public static class ResourceBundle {
      private final String id;
      private final String name;
      private final List<ResourceManager.Resource> resources = new ArrayList();

      public ResourceBundle(JSONObject json) {
         this.id = json.optString(StringDecoder.decodeString(new byte[]{}, 239));
         this.name = json.optString(StringDecoder.decodeString(new byte[]{}, 139));
         JSONArray array = json.optJSONArray(StringCipher.decodeString(new byte[]{}, 200));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               JSONObject item = array.optJSONObject(i);
               if (item != null) {
                  this.resources.add(new ResourceManager.Resource(item));
               }
            }
         }

      }

      public JSONObject toJson() {
         JSONObject json = new JSONObject();

         try {
            json.put(StringCipher.decodeString(new byte[]{}, 195), this.id);
            json.put(StringCipher.decodeString(new byte[]{}, 113), this.name);
            JSONArray array = new JSONArray();
            Iterator iterator = this.resources.iterator();

            while(iterator.hasNext()) {
               array.put(((ResourceManager.Resource)iterator.next()).toJson());
            }

            json.put(StringCipher.decodeString(new byte[]{}, 112), array);
         } catch (JSONException e) {
            Logger2.logException(e);
         }

         return json;
      }

      public String getName() {
         return this.name;
      }

      public String getId() {
         return this.id;
      }

      // Bundle id, extended with the encoded id of the first resource when there is one.
      public String getCacheKey() {
         String key = this.id;
         if (this.getFirstResource() != null) {
            // The separator and the encoded resource id follow the bundle id. An empty resource
            // list returns the bare id, so two bundles with equal ids get different keys only when
            // their first resources differ.
            key = StringBuilderUtil.obtain(key).append(StringCipher.decodeString(new byte[]{}, 25)).append(EncodeUtils.encode(this.getFirstResource().getId())).toString();
         }

         return key;
      }

      public ResourceManager.Resource getFirstResource() {
         // Returns null rather than throwing on an empty list; getCacheKey relies on this check.
         return this.resources.isEmpty() ? null : this.resources.get(0);
      }

      public List<ResourceManager.Resource> getResources() {
         return this.resources;
      }
   }

   /**
    * Registered with the cache in setup; this class never calls either method itself, so when each
    * one fires is decided by the cache.
    */
   public interface ResourceListener {
      void onBundleAdded(ResourceManager.ResourceBundle bundle);

      void onBundleRemoved(ResourceManager.ResourceBundle bundle);
   }
}

/*
 * Serves cached template resources to a web view and keeps template records fresh. loadResource
 * looks for a file in up to three places: the sub-template named by the message (md5-checked),
 * then the extra name-to-file pairs, then the top-level resource list (md5-checked). It wraps the
 * found file in a WebResourceResponse. Every lookup reads the current TemplateModel from the
 * TemplateCache singleton and resolves files under its cache directory. Template records are read
 * through TemplateCache2, stamped with the current time and written back through TemplateCache3,
 * either inline or on a scheduled task.
 */
package com.bytedance.sdk.component.adexpress.template.cache;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceResponse;

import com.guard.text.StringDecoder;
import com.bytedance.sdk.component.adexpress.display.TaskScheduler;
import com.bytedance.sdk.component.adexpress.display.ResourceType;
import com.bytedance.sdk.component.adexpress.template.model.TemplateData;
import com.bytedance.sdk.component.adexpress.template.model.TemplateInfo;
import com.bytedance.sdk.component.adexpress.template.model.TemplateModel;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.Md5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import secure.strings.runtime.codec.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResourceCache {

    /**
     * Shared monitor; in this code only the task built in saveInBackground synchronizes on it, so
     * those background saves run one at a time.
     */
    public static Object lock = new Object();

    /**
     * getVerifiedFile, getFileIfValid, hasResource and containsResource return null or false while
     * this is false; getFileByName does not consult it.
     */
    public static boolean isEnabled(){
        return TemplateCache.getInstance().hasUpdate();
    }

    public static String getVersion(){
        return TemplateCache3.getTableName();
    }

    public static TemplateModel getConfig(){
        return TemplateCache.getInstance().getModel();
    }

    /**
     * Empties the TemplateStore first, then deletes the cache directory's parent, which also
     * removes the directory and anything beside it, or the directory itself when it has no parent.
     * A missing directory ends the call early, and any Throwable is swallowed, so this never
     * throws to the caller.
     */
    public static void clearCacheDir() {
        try {
            TemplateStore.clear();
            File dir = TemplateCache.getCacheDir();
            if (dir != null) {
                if(!dir.exists())
                    return;
                if (dir.getParentFile() != null)
                    FileUtils.deleteFile(dir.getParentFile());
                else
                    FileUtils.deleteFile(dir);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Delegates to touch; this is what the scheduled task in getTemplates runs.
     */
    public static void refresh(Set<TemplateInfo> set){
        touch(set);
    }

    /**
     * Supplies the root model's version to getUrl when no key is given; null when no model is
     * loaded.
     */
    @Deprecated
    private static String getDefaultSource(){
        TemplateModel model = getConfig();
        if (model == null)
            return null;
        return model.getVersion();
    }

    /**
     * Each extra pair maps a file name (first) to a resource name (second). The first pair whose
     * second equals resourceName gives that file name resolved under the cache directory. No md5
     * comparison is made here.
     */
    private static File getFileByName(String resourceName){
        File gifFile = null;
        TemplateModel config=  getConfig();
        if (config == null)
            return null;
        TemplateModel.TemplateExtra extra = config.getExtra();
        if (extra == null)
            return null;
        List<Pair<String, String>> pairs = extra.getPairs();
        // With no pairs, the result is the still-null file.
        if (pairs == null || pairs.size() <= 0)
            return gifFile;

        for (Pair<String, String> pair : pairs){
            if (pair.second == null)
                continue;
            if (pair.second.equals(resourceName)){
                gifFile = new File(TemplateCache.getCacheDir(), pair.first);
                break;
            }
        }
        return gifFile;
    }

    /**
     * True only when the cache is enabled, a model exists and a top-level resource has exactly
     * this name. TextUtils.equals also matches a null name against a resource whose name is null.
     */
    private static boolean hasResource(String resourceName){
        if (!isEnabled())
            return false;
        TemplateModel model = getConfig();
        if (model == null)
            return false;
        List<TemplateModel.TemplateResource> resourceList = model.getResources();
        if (resourceList == null)
           return false;
        for (TemplateModel.TemplateResource resource : resourceList){
            if (resource == null)
                continue;
            if (TextUtils.equals(resourceName, resource.getName())){
                return true;
            }
        }
        return false;
    }

    // Only the first resource with a matching name is checked against its md5.
    private static File getVerifiedFile(String name){
        File file = null;
        if (isEnabled()){
            List<TemplateModel.TemplateResource> list = getConfig().getResources();
            for (TemplateModel.TemplateResource resource : list){
                if (resource.getName() == null) {
                    continue;
                }
                if (!resource.getName().equals(name))
                    continue;
                // The cached file's name is the md5 of the resource name, and the resource's path
                // field must equal the md5 of the file's contents. For example, resource "a.js" is
                // read from cacheDir/md5("a.js") and returned only if that file's content hash
                // equals its path.
                String key = Md5Utils.md5(resource.getName());
                File image = new File(TemplateCache.getCacheDir(), key);
                String md5 = Md5Utils.fileMd5(image);
                if (resource.getPath() != null && resource.getPath().equals(md5)){
                    file = image;
                }
                break;
            }
        }
        return file;
    }

    /**
     * Only forces the TemplateCache singleton into existence, so its setup happens before the
     * first lookup.
     */
    public static void init(){
        TemplateCache.getInstance();
    }

    /**
     * Queries records whose key matches keyword. When any are found, they are stamped with the
     * current time and saved. With isAsync this happens on a task handed to TaskScheduler, so the
     * returned records may be re-stamped after return; otherwise it runs immediately on the
     * caller's thread.
     */
    public static Set<TemplateInfo> getTemplates(String keyword, boolean isAsync){
        Set<TemplateInfo> set= TemplateCache2.getInstance().queryTemplates(keyword);
        if(set != null && set.size() > 0) {
            if (isAsync)
                TaskScheduler.schedule(new NamedRunnable(TextDecoder.decode(new byte[]{}, 85)) {
                    @Override
                    public void run() {
                        refresh(set);
                    }
                }, 5);
            else
                touch(set);
        }
        return set;
    }

    /**
     * True only when option holds a non-empty array under one key and every element is an object
     * whose value under a second key is non-null with a non-empty string form. For example, one
     * valid item plus one item with an empty value gives false. A missing or empty array, a
     * non-object element, or any thrown exception also gives false.
     */
    public static boolean hasValidItems(JSONObject option) {
        if (option == null)
            return false;
        try {
            JSONArray array = option.optJSONArray(StringDecoder.decodeString(new byte[]{}, 44));
            if (array == null || array.length() <= 0)
                return false;
            for (int index = 0; index < array.length(); index++) {
                JSONObject item = array.optJSONObject(index);
                if (item == null) {
                    return false;
                }
                Object data = item.opt(TextDecoder.decode(new byte[]{}, 196));
                if (data == null || TextUtils.isEmpty(data.toString())) {
                    return false;
                }
            }
        }  catch ( Throwable ignored) {
            return false;
        }
        return true;
    }

    /**
     * Each record gets its own System.currentTimeMillis() stamp and is saved with flag true. That
     * update time is what TemplateCache2.trimCache orders by when it evicts the least recently
     * used records. A Throwable ends the loop silently, leaving later records in the set unsaved.
     */
    private static void touch(Set<TemplateInfo> set) {
        try{
            for(TemplateInfo info: set){
                info.setUpdateTime(System.currentTimeMillis());
                TemplateCache3.getInstance().save(info, true);
            }
        }catch (Throwable ignored){
        }
    }

    /**
     * Empty names give null. A hit is stamped in memory before being returned, and the stored copy
     * catches up only when the task scheduled by saveInBackground runs.
     */
    public static TemplateInfo getTemplate(String name){
        if(TextUtils.isEmpty(name))
            return null;
        TemplateInfo i =  TemplateCache2.getInstance().getTemplate(name);
        if(i!=null) {
            i.setUpdateTime(System.currentTimeMillis());
            saveInBackground(i);
        }
        return i;
    }

    /**
     * With a non-empty key, returns that sub-template's version, or null when the map is null,
     * empty or has no such key. A null or empty key falls back to the root model's version.
     */
    public static String getUrl(String key){
        TemplateModel model = getConfig();
        if (model == null)
            return null;
        if (!TextUtils.isEmpty(key)){
            Map<String, TemplateModel> map = model.getSubTemplates();
            if (map != null && map.size() > 0){
                TemplateModel templateModel = map.get(key);
                if (templateModel == null)
                    return null;
                return templateModel.getVersion();
            }
        } else {
            return getDefaultSource();
        }
        return null;
    }

    /**
     * Writes the already-stamped record on a scheduled task while holding lock.
     */
    private static void saveInBackground(final TemplateInfo i) {
        TaskScheduler.schedule( new NamedRunnable(TextDecoder.decode(new byte[]{}, 14)) {
                        @Override
                        public void run() {
                            synchronized (lock) {
                                TemplateCache3.getInstance().save(i, true);
                            }
                        }
                    }, 10);
    }

    /**
     * info must be non-null, since its cacheId is read before TemplateCache2 sees it.
     */
    public static void saveTemplate(TemplateData info){
        TemplateCache2.getInstance().saveTemplate(info, info.cacheId);
    }

    // The result type records where the file came from (1, 3, 2) or that the resource is not listed (4, 6).
    public static CachedResource loadResource(String resourceName, ResourceType.Kind resourceType, String parentName, String message){
        CachedResource vF = new CachedResource();
        File file = null;
        // Sources are tried in a fixed order: the message's sub-template (type 1), the extra pairs
        // (type 3), then the verified top-level list (type 2). Later sources are consulted only
        // while no file has been found.
        if (!TextUtils.isEmpty(message)){
            file = getFileIfValid(message, resourceName);
            if (file != null)
                vF.setType(1);
        }
        if (file == null) {
            file = getFileByName(resourceName);

            if (file != null)
                vF.setType(3);
        }
        if (file == null){
            file = getVerifiedFile(resourceName);
            if (file != null)
                vF.setType(2);
        }
        // This listing check runs after the search and can overwrite its type. For example, a file
        // found through the pairs (type 3) whose name is absent from the message's sub-template
        // ends with type 4, yet its response is still built below.
        if (!TextUtils.isEmpty(message)){
            if (!containsResource(resourceName, message))
                vF.setType(4);
        } else {
            if (!hasResource(resourceName))
                vF.setType(6);
        }
        vF.getType();
        // The response takes the kind's MIME type, an encoding constant and a stream over the
        // file. If opening the file throws, the error is logged and the response stays unset.
        if (file != null){
            try {
                vF.setResponse(new WebResourceResponse(resourceType.getType(), StringDecoder.decodeString(new byte[]{}, 112), new FileInputStream(file)));
            } catch (Throwable e){
                Logger2.error(TextDecoder.decode(new byte[]{}, 180), TextDecoder.decode(new byte[]{}, 156), e);
            }
        }
        return vF;
    }

    // Only the first resource with a matching name is checked against its md5.
    private static File getFileIfValid(String parentName, String resourceName){
        File image = null;
        TemplateModel model = getConfig();
        if (model == null)
            return null;
        if (!isEnabled())
            return null;
        Map<String, TemplateModel> map = model.getSubTemplates();
        if (map.size() == 0)
            return null;
        // parentName is the message loadResource passes in, naming which sub-template's resources
        // to search.
        TemplateModel subModel = map.get(parentName);
        if (subModel == null)
            return null;
        List<TemplateModel.TemplateResource> list = subModel.getResources();
        for (TemplateModel.TemplateResource resource : list){
            if (resource.getName() == null) {
                continue;
            }
            if (!resource.getName().equals(resourceName))
                continue;
            // Uses the same md5-named file and path check as getVerifiedFile; a null path or a
            // content-hash mismatch resets the result to null.
            String key = Md5Utils.md5(resource.getName());
            image = new File(TemplateCache.getCacheDir(), key);
            String md5 = Md5Utils.fileMd5(image);
            if (resource.getPath() == null || !resource.getPath().equals(md5)){
                image = null;
            }
            break;
        }
        return image;
    }

    /**
     * True when option has a non-null value with a non-empty string form under one key. A JSON
     * number 0 passes, because its string form is "0".
     */
    public static boolean hasText(JSONObject option) {
        if (option == null)
            return false;
        Object text = option.opt(StringDecoder.decodeString(new byte[]{}, 56));
        if (text == null || TextUtils.isEmpty(text.toString()))
            return false;
        return true;
    }

    /**
     * The sub-template counterpart of hasResource: message selects the sub-template whose resource
     * names are matched with TextUtils.equals.
     */
    private static boolean containsResource(String name, String message){
        if (!isEnabled())
            return false;
        TemplateModel model = getConfig();
        if (model == null)
            return false;
        Map<String, TemplateModel> set = model.getSubTemplates();
        if (set.size() == 0)
            return false;
        TemplateModel subModel = set.get(message);
        if (subModel == null)
            return false;
        List<TemplateModel.TemplateResource> list = subModel.getResources();
        for (TemplateModel.TemplateResource resource : list){
            if (resource == null)
                continue;
            if (TextUtils.equals(name, resource.getName())){
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same non-null, non-empty-string test as hasText, but under a different key.
     */
    public static boolean hasValue(JSONObject option) {
        if (option == null)
            return false;
        Object source = option.opt(TextDecoder.decode(new byte[]{}, 186));
        if (source == null || TextUtils.isEmpty(source.toString()))
            return false;
        return true;
    }

}

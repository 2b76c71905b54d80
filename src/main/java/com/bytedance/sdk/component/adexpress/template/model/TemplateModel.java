/*
 * Describes a template as an id, a URL and a version, plus a list of named resource files, a map
 * of named child templates of the same shape and optional extra text with key/value pairs. It
 * converts the model to and from JSON. fromJson reads every part, recursing into child templates,
 * and returns null unless id, URL and version are all non-empty. toJson writes the same parts
 * back, and toJsonString refuses invalid models.
 */
package com.bytedance.sdk.component.adexpress.template.model;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.shield.text.runtime.decode.StringDecrypter;

import com.guard.strings.codec.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 模板模型
 */
public class TemplateModel {

    private String version;
    private String url;
    private String templateId;
    private List<TemplateResource> resources;
    /**
     * ConcurrentHashMap rejects null keys and values, so only non-null child models can be stored.
     */
    private Map<String, TemplateModel> subTemplates = new ConcurrentHashMap<>();
    private TemplateExtra extra;

    /**
     * 从Json串获取模板模型
     */
    public static TemplateModel fromJsonString(String jsonString) {
        // Null input or malformed JSON gives null, not an exception.
        if (jsonString == null) return null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return fromJson(jsonObject);
        } catch (Exception e) {
            return null;
        }
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setExtra(TemplateExtra extra) {
        this.extra = extra;
    }

    public void setResources(List<TemplateResource> resources) {
        // A null list is replaced with an empty one, so callers can iterate without a check.
        this.resources = resources == null?new ArrayList<>():resources;
    }

    //将模板模型转化为json格式输出
    public String toJsonString() {
        // Both an invalid model and a failed toJson give null.
        if (!isValid()) return null;
        JSONObject jsonObject = toJson();
        return jsonObject != null ? jsonObject.toString() : null;
    }

    //从json里构造模板模型, 无效时返回null
    public static TemplateModel fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TemplateModel templateModel = new TemplateModel();
        // optString gives an empty string for a missing key, which makes isValid fail at the end
        // and the whole result null.
        templateModel.setTemplateId(jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 171)));
        templateModel.setUrl(jsonObject.optString(StringDecrypter.decodeString(new byte[]{}, 174)));
        templateModel.setVersion(jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 185)));

        JSONArray list = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 66));
        List<TemplateResource> resources = new ArrayList<>();
        // Each array entry becomes one TemplateResource; a missing size reads as 0 through optInt.
        if (list != null && list.length() > 0) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject itemJson = list.optJSONObject(i);
                TemplateResource item = new TemplateResource();
                item.setName(itemJson.optString(StringDecoder.decodeString(new byte[]{}, 123)));
                item.setPath(itemJson.optString(StringDecrypter.decodeString(new byte[]{}, 205)));
                item.setSize(itemJson.optInt(StringDecoder.decodeString(new byte[]{}, 77)));
                resources.add(item);
            }
        }
        templateModel.setResources(resources);

        // 递归解析子模板
        try {
            JSONObject subTemplatesJson = jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 235));
            if (subTemplatesJson != null) {
                Iterator<String> keys = subTemplatesJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject subJson = subTemplatesJson.optJSONObject(key);
                    // Child templates are parsed by the same rules, and any child that comes back
                    // null is left out of the map.
                    TemplateModel subModel = fromJson(subJson);
                    if (subModel != null) {
                        templateModel.getSubTemplates().put(key, subModel);
                    }
                }
            }
        } catch (Exception e) {
            // An error while reading child templates is dropped, and the children added before it
            // are kept.
            e.getMessage();
        }
        // 解析自定义字段
        if (jsonObject.has(StringDecrypter.decodeString(new byte[]{}, 234))){
            JSONObject extra = jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 168));
            if (extra != null){
                TemplateExtra templateExtra = new TemplateExtra();
                templateExtra.setSubtitle(extra.optString(StringDecrypter.decodeString(new byte[]{}, 210)));
                templateExtra.setTitle(extra.optString(StringDecrypter.decodeString(new byte[]{}, 214)));
                JSONObject pairsJson = extra.optJSONObject(StringDecrypter.decodeString(new byte[]{}, 215));
                if (pairsJson != null) {
                    Iterator<String> pairKeys = pairsJson.keys();
                    List<Pair<String, String>> pairs = new ArrayList<>();
                    while (pairKeys.hasNext()) {
                        String key = pairKeys.next();
                        // Each key of the pairs object becomes one Pair, with its value read as a
                        // string.
                        String value = pairsJson.optString(key);
                        pairs.add(new Pair<>(key, value));
                    }
                    templateExtra.setPairs(pairs);
                }
                templateModel.setExtra(templateExtra);
            }
        }
        // Validation runs last, so an invalid top level also discards its parsed resources,
        // children and extra.
        if (templateModel.isValid()) {
            return templateModel;
        }
        return null;
    }

    /**
     * 转化为JSONObject
     */
    public JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            // putOpt skips null values, so an unset id, URL or version is absent from the output.
            jsonObject.putOpt(StringDecrypter.decodeString(new byte[]{}, 253), getTemplateId());
            jsonObject.putOpt(StringDecoder.decodeString(new byte[]{}, 63), getUrl());
            jsonObject.putOpt(StringDecrypter.decodeString(new byte[]{}, 157), getVersion());
            JSONArray array = new JSONArray();
            if (getResources() != null) {
                for (TemplateResource item : getResources()) {
                    JSONObject itemJson = new JSONObject();
                    itemJson.putOpt(StringDecrypter.decodeString(new byte[]{}, 106), item.getName());
                    itemJson.putOpt(StringDecrypter.decodeString(new byte[]{}, 43), item.getPath());
                    itemJson.putOpt(StringDecoder.decodeString(new byte[]{}, 191), item.getSize());
                    array.put(itemJson);
                }
            }
            jsonObject.putOpt(StringDecrypter.decodeString(new byte[]{}, 43), array);

            //序列化子模板
            if (!subTemplates.isEmpty()) {
                // Children are written recursively, and the sub-template object is added only if
                // at least one child was written.
                JSONObject subTemplatesJson = new JSONObject();
                boolean updated = false;
                for (String key : subTemplates.keySet()) {
                    TemplateModel subTemplate = subTemplates.get(key);
                    if (subTemplate != null) {
                        // JSONObject.put with a null value removes the key, so a child whose
                        // toJson failed is dropped.
                        subTemplatesJson.put(key, subTemplate.toJson());
                        updated = true;
                    }
                }
                if (updated) {
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 118), subTemplatesJson);
                }
            }
            //序列化自定义字段
            TemplateModel.TemplateExtra extra = getExtra();
            if (extra != null){
                JSONObject jsonObject1 = new JSONObject();
                // A null subtitle or title is left out the same way, because put with null removes
                // the key.
                jsonObject1.put(StringDecrypter.decodeString(new byte[]{}, 113), TemplateExtra.getSubtitle(extra));
                jsonObject1.put(StringDecoder.decodeString(new byte[]{}, 127), TemplateExtra.getTitle(extra));
                JSONObject jsonObject2 = new JSONObject();
                List<Pair<String, String>> pairs = extra.getPairs();
                if (pairs != null) {
                    for(Pair<String,String> pair : pairs) {
                        jsonObject2.put(pair.first,pair.second);
                    }
                }
                // The pairs object is always written, and it is empty when there are no pairs.
                jsonObject1.put(StringDecrypter.decodeString(new byte[]{}, 70),jsonObject2);
                jsonObject.putOpt(StringDecoder.decodeString(new byte[]{}, 1),jsonObject1);
            }
            return jsonObject;
        } catch (Throwable e) {
        }
        // Any failure while building returns null, not a partial object.
        return null;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getTemplateId() {
        return templateId;
    }

    public List<TemplateResource> getResources() {
        // Creates the list lazily, so this never returns null.
        if (resources == null) {
            resources = new ArrayList<>();
        }
        return resources;
    }

    public Map<String, TemplateModel> getSubTemplates() {
        return subTemplates;
    }

    public TemplateExtra getExtra() {
        return extra;
    }
    public boolean isValid() {
        // TextUtils.isEmpty treats null and empty alike, so a missing field and an empty field
        // both make the model invalid.
        return !TextUtils.isEmpty(getVersion()) && !TextUtils.isEmpty(getUrl()) && !TextUtils.isEmpty(getTemplateId());
    }

    /**
     * One resource file entry, identified by name and path, with the size read from JSON.
     */
    public static class TemplateResource {
        private String name;
        private String path;
        private int size;

        public int getSize() {
            return size;
        }

        public String getPath() {
            return path;
        }

        public String getName() {
            return name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(int size) {
            this.size = size;
        }

        @Override
        public boolean equals(Object obj) {

            if (obj instanceof TemplateResource) {
                // Two resources match when both name and path are non-null and equal; size is
                // ignored. Any other type falls back to identity comparison.
                return this.name != null && this.name.equals(((TemplateResource) obj).getName()) && this.path != null && this.path.equals(((TemplateResource) obj).getPath());
            }
            return super.equals(obj);
        }
    }

    /**
     * Optional display data: a title, a subtitle that TemplateCache passes to loadExtraResource
     * when it is non-empty, and a list of key/value pairs.
     */
    public static class TemplateExtra {
        private String title;
        private String subtitle;
        private List<Pair<String,String>> pairs;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public List<Pair<String, String>> getPairs() {
            return pairs;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setPairs(List<Pair<String, String>> pairs) {
            this.pairs = pairs;
        }

        /**
         * These static accessors read the fields of the given instance and expect it to be
         * non-null.
         */
        public static String getTitle(TemplateExtra extra) {
            return extra.title;
        }

        public static String getSubtitle(TemplateExtra extra) {
            return extra.subtitle;
        }


    }
}

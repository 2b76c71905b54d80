/*
 * Reads template JSON from TemplateStore by template type, merges it with caller data, and builds
 * resource URLs. Lookup methods return null when the template or its nested object is missing. The
 * merge helpers differ on key clashes: copyMissingKeys keeps the target's existing values, while
 * mergeAll lets later arguments overwrite earlier ones.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.TemplateStore;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.Iterator;

import oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模板 JSON 工具类
 * <p>
 * 封装模板 JSON 处理和 URL 构建相关的通用逻辑
 * </p>
 */
public class TemplateJsonUtils {

    /**
     * 构建资源 URL
     *
     * @param videoId 资源 ID
     * @param domain  域名
     * @return 完整的 URL
     */
    public static String resolveUrl(String videoId, String domain) {
        // In extended mode, videoId must be non-null because indexOf is called on it directly. An
        // id without '.' is first rewritten by the call with argument 26. The result is then
        // combined with the domain by the call with argument 96.
        if (AdContext.isExtendedMode()) {
            String str = videoId;
            if (videoId.indexOf('.') < 0) {
                str = oO0Ooo.o0oOo0Oo(new byte[]{}, 26, oO0Ooo.ooooOoOo(videoId));
            }
            return oO0Ooo.oOooOO0o(new byte[]{}, 96, oO0Ooo.ooooOoOo(domain), str);
        } else {
            // Outside extended mode the domain is ignored. wrapWithPrefix returns a null or empty
            // id unchanged and otherwise prepends its own prefix string, passing the result
            // through a further call when a certain substring is absent or found only at index 0.
            return UrlPrefixUtils.wrapWithPrefix(videoId);
        }
    }

    /**
     * 合并额外数据到模板 JSON
     *
     * @param templateType 模板类型
     * @param renderExtra  额外数据
     */
    public static void mergeExtraInto(String templateType, JSONObject renderExtra) {
        JSONObject templateJson = TemplateStore.getTemplate(templateType);
        if (templateJson == null) {
            return;
        }
        // The replacement object is local, so copied keys reach the caller only when a non-null
        // renderExtra is passed in.
        if (renderExtra == null) {
            renderExtra = new JSONObject();
        }
        JSONObject data = templateJson.optJSONObject(oO.oO0Ooo(new byte[]{}, 155));
        if (data == null) {
            return;
        }
        copyMissingKeys(data, renderExtra);
    }

    /**
     * 构造包含模板字段的 JSON
     *
     * @param templateType 模板类型
     * @param data         数据
     * @param extra        额外数据
     * @return 构造后的 JSON
     */
    public static JSONObject mergeWithTemplate(String templateType, JSONObject data, JSONObject extra) {
        JSONObject templateJson = TemplateStore.getTemplate(templateType);
        if (templateJson == null) {
            return null;
        }
        JSONObject built = data == null ? new JSONObject() : data;
        JSONObject templateFields = templateJson.optJSONObject(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 70));
        // Argument order sets precedence: data overrides template fields, which override extra.
        // For example, extra {a:1}, template {a:2, b:3} and data {b:4} give {a:2, b:4}. A missing
        // nested object is null and is skipped, and data itself is left unmodified.
        return mergeAll(extra, templateFields, built);
    }

    /**
     * 复制缺失的键值对
     */
    private static void copyMissingKeys(JSONObject src, JSONObject target) {
        if (target == null) {
            target = new JSONObject();
        }
        if (src == null) {
            return;
        }
        for (Iterator<String> it = src.keys(); it.hasNext(); ) {
            String key = it.next();
            // Existing target entries are never overwritten. A failing put is logged, and the loop
            // continues with the next key.
            if (!target.has(key)) {
                try {
                    target.put(key, src.opt(key));
                } catch (JSONException e) {
                    Logger2.logException(e);
                }
            }
        }
    }

    /**
     * 合并多个 JSON 对象
     */
    public static JSONObject mergeAll(JSONObject... jsonObjects) {
        // Always returns a new object; with no arguments, or only nulls, it is empty.
        JSONObject jsonObject = new JSONObject();
        for (JSONObject json : jsonObjects) {
            if (json != null) {
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    try {
                        jsonObject.put(key, json.opt(key));
                    } catch (JSONException e) {
                        Logger2.logException(e);
                    }
                }
            }
        }
        return jsonObject;
    }

    /**
     * 从模板 JSON 获取模板内容
     *
     * @param templateType 模板类型
     * @return 模板内容字符串
     */
    public static String getTemplateString(String templateType) {
        JSONObject templateJson = TemplateStore.getTemplate(templateType);
        if (templateJson == null) {
            return null;
        }
        JSONObject data = templateJson.optJSONObject(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 218));
        if (data == null) {
            return null;
        }
        // optString returns an empty string for an absent key. Null therefore means the template
        // or its nested object is missing, while an empty string means only the content key is
        // missing.
        return data.optString(oO.oO0Ooo(new byte[]{}, 171));
    }

    /**
     * 从模板 JSON 获取模板字段
     *
     * @param templateType 模板类型
     * @param fieldName    字段名
     * @return 字段值
     */
    public static String getTemplateField(String templateType, String fieldName) {
        JSONObject templateJson = TemplateStore.getTemplate(templateType);
        if (templateJson == null) {
            return null;
        }
        JSONObject data = templateJson.optJSONObject(oO.oO0Ooo(new byte[]{}, 46));
        if (data == null) {
            return null;
        }
        // Makes the same null versus empty-string distinction, keyed by the caller's fieldName.
        return data.optString(fieldName);
    }

    /**
     * 获取模板 JSON 数组中的第一个对象的模板字段
     *
     * @param templateArray 模板 JSON 数组
     * @return 第一个模板对象
     */
    public static JSONObject getFirstTemplateObject(JSONArray templateArray) {
        if (templateArray == null || templateArray.length() <= 0) {
            return null;
        }
        // Only element 0 is examined. Null results when it is not an object, or when its nested
        // key is absent or not an object.
        JSONObject object = templateArray.optJSONObject(0);
        if (object == null) {
            return null;
        }
        return object.optJSONObject(oO.oO0Ooo(new byte[]{}, 172));
    }
}

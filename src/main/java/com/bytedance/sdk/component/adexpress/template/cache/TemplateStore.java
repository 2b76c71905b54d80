/*
 * Holds the current template model in a static field and moves it between memory and a JSON file
 * in the template cache directory. load fills it at startup, setCurrent replaces it only with
 * valid models, persist writes it out, and clear deletes both the file copy and the in-memory
 * value. needsUpdate and hasCachedTemplate compare against it through BaseTemplateLoader.
 */
package com.bytedance.sdk.component.adexpress.template.cache;

import app.shield.text.runtime.decode.StringDecrypter;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.adexpress.template.model.TemplateModel;
import com.bytedance.sdk.component.utils.LoggerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * 模板信息的持久化与内存持有。
 */
public class TemplateStore {

    // 当前内存中缓存的模板模型
    private static TemplateModel current;

    /**
     * 持久化当前模板信息到cacheDir
     */
    public static void persist() {
        // Writes whatever getCurrent returns at the time of the call, so setCurrent must run
        // first.
        BaseTemplateLoader.writeModel(TemplateCache.getCacheDir(), getCurrent(), StringDecoder.decodeString(new byte[]{}, 152));
    }

    /**
     * 删除持久化的模板信息和内存中模板信息
     */
    public static void clear() {
        BaseTemplateLoader.removeModel(TemplateCache.getCacheDir(), getCurrent(), StringDecrypter.decodeString(new byte[]{}, 117));
        // Setting the field directly is the only way to drop the model, since setCurrent ignores
        // null.
        current = null;
    }

    /**
     * 获取内存中的模板信息
     */
    public synchronized static TemplateModel getCurrent() {
        return current;
    }

    /*
        从缓存目录读取持久化的模板信息, 保存到内存current中。
     */
    public static void load() {
        InputStream stream = null;
        try {
            File cacheDir = TemplateCache.getCacheDir();
            File cache = new File(cacheDir, StringDecoder.decodeString(new byte[]{}, 157));
            // length() is 0 for a missing file, so a first run reads nothing and keeps current as
            // it was.
            Long fileLen = cache.length();
            if (fileLen > 0L) {
                if (cache.exists() && cache.isFile()) {
                    byte[] bytes = new byte[fileLen.intValue()];
                    stream = new FileInputStream(cache);
                    stream.read(bytes);
                    String json = new String(bytes, StringDecrypter.decodeString(new byte[]{}, 54));
                    TemplateModel model = TemplateModel.fromJson(new JSONObject(json));
                    // fromJson returns null for an invalid model, which leaves any earlier value
                    // in place.
                    if (model != null) {
                        current = model;
                    }
                }
            }
        } catch (Throwable ignore) {
            // Read and parse errors are logged and swallowed; the finally block still closes the
            // stream.
            LoggerProxy.e(StringDecrypter.decodeString(new byte[]{}, 99), StringDecrypter.decodeString(new byte[]{}, 55), ignore);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    public static boolean needsUpdate(TemplateModel newModel) {
        return BaseTemplateLoader.isUpdateNeeded(getCurrent(), newModel);
    }

    public synchronized static void setCurrent(TemplateModel model) {
        // Null or invalid models are ignored without any signal to the caller.
        if (model != null && model.isValid()) {
            current = model;
        }
    }

    public static boolean hasCachedTemplate(String templateId) {
        return BaseTemplateLoader.hasTemplate(getCurrent(), templateId);
    }
}

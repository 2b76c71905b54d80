/* Stand-in for the express-ad renderer's template loader base: keeps the template description as a file in the cache folder
   and compares two descriptions. */
package com.bytedance.sdk.component.adexpress.template.cache;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.template.model.TemplateModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class BaseTemplateLoader {

    /** Writes the description into the named file of the folder. */
    public static void writeModel(File dir, TemplateModel model, String fileName) {
        if (dir == null || model == null || fileName == null) {
            return;
        }
        String json = model.toJsonString();
        if (json == null) {
            return;
        }
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    /** Deletes the named description file of the folder. */
    public static void removeModel(File dir, TemplateModel model, String fileName) {
        if (dir == null || fileName == null) {
            return;
        }
        File file = new File(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /** A valid new description replaces a missing one or one of another version. */
    public static boolean isUpdateNeeded(TemplateModel current, TemplateModel newModel) {
        if (newModel == null || !newModel.isValid()) {
            return false;
        }
        return current == null || !TextUtils.equals(current.getVersion(), newModel.getVersion());
    }

    /** Whether the description is the template with the id or holds it among its sub-templates. */
    public static boolean hasTemplate(TemplateModel model, String templateId) {
        if (model == null || TextUtils.isEmpty(templateId)) {
            return false;
        }
        if (templateId.equals(model.getTemplateId())) {
            return true;
        }
        Map<String, TemplateModel> subTemplates = model.getSubTemplates();
        return subTemplates != null && subTemplates.containsKey(templateId);
    }
}

/* Stand-in for the express-ad renderer's template loader base: keeps the template description as a file in the cache folder
   and compares two descriptions; checks that a template's files are in the folder (their download, from the ad network, is not
   rebuilt: nothing loads). */
package com.bytedance.sdk.component.adexpress.template.cache;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.template.model.TemplateModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public abstract class BaseTemplateLoader {

    /** The folder the template's files are kept in. */
    public abstract File getFileDir();

    /** Whether a file of each resource (by its name) is in the folder. */
    protected boolean checkResources(List<TemplateModel.TemplateResource> resources) {
        File dir = getFileDir();
        if (dir == null || resources == null || resources.isEmpty()) {
            return false;
        }
        for (TemplateModel.TemplateResource resource : resources) {
            if (resource == null || TextUtils.isEmpty(resource.getName()) || !new File(dir, resource.getName()).isFile()) {
                return false;
            }
        }
        return true;
    }

    /** Whether every sub-template's resources are in the folder. */
    protected boolean checkSubTemplates(Map<String, TemplateModel> subTemplates) {
        if (subTemplates == null || subTemplates.isEmpty()) {
            return false;
        }
        for (TemplateModel sub : subTemplates.values()) {
            if (sub == null || !checkResources(sub.getResources())) {
                return false;
            }
        }
        return true;
    }

    /** Whether the extra resource's file is in the folder. */
    protected boolean checkExtra(TemplateModel.TemplateExtra extra) {
        File dir = getFileDir();
        return dir != null && extra != null && !TextUtils.isEmpty(extra.getSubtitle())
                && new File(dir, Uri.parse(extra.getSubtitle()).getLastPathSegment() + "").isFile();
    }

    // The template files come from the ad network, which is not rebuilt: no download is made and nothing loads.
    protected boolean loadExtraResource(String url) {
        return false;
    }

    protected List<TemplateModel.TemplateResource> loadSubTemplates(TemplateModel newModel, TemplateModel current) {
        return null;
    }

    protected List<TemplateModel.TemplateResource> loadTemplateResources(TemplateModel newModel, TemplateModel current) {
        return null;
    }

    protected void onResourcesUpdated(List<TemplateModel.TemplateResource> resources) {
    }

    protected void reportFailure(int code) {
    }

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

/*
 * Gathers template parameters from non-interactive ads via ExpressConfig and schedules one
 * background task per template. Each task saves or updates that template in TemplateCache2,
 * passing along the caller's callback. A null callback ends the call silently. An empty ad list,
 * or ads with no usable parameters, report failure instead of scheduling work. A template without
 * an id falls back to the adapter's current template model id, or an empty string when there is
 * none.
 */
package com.bytedance.sdk.openadsdk.core.preload;

import android.text.TextUtils;

import app.text.decoder.core.impl.StringDecoder;

import com.bytedance.sdk.component.adexpress.template.cache.TemplateCache2;
import com.bytedance.sdk.component.adexpress.template.model.TemplateParams;
import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ExpressConfig;

import java.util.ArrayList;
import java.util.List;

public class AdMaterialLoader {

    /**
     * 分发素材的加载
     */
    public static void loadMaterials(List<AdModel> adList, TemplateCache2.Callback2 callback) {
        if (callback == null) {
            return;
        }
        if (adList == null || adList.size() <= 0) {
            callback.onFailure();
            callback.onFailure();
            return;
        }
        ArrayList<TemplateParams> templateParamsList = new ArrayList<>();
        for (AdModel ad : adList) {
            // Null and interactive ads are skipped, and ads whose parameters come back null are
            // dropped.
            if (ad == null || ExpressConfig.isInteractive(ad)) {
                continue;
            }
            TemplateParams templateParams = ExpressConfig.getExpressParams(ad);
            if (templateParams != null) {
                templateParamsList.add(templateParams);
            }
        }
        if (templateParamsList.size() <= 0) {
            callback.onFailure();
            return;
        }
        for (TemplateParams templateParams : templateParamsList) {
            final String templateId = templateParams.templateId;
            final String url = templateParams.url;
            final String type = templateParams.type;
            final String md5 = templateParams.md5;
            final String version = templateParams.version;
            final String key = templateParams.key;

            String defaultTemplateId = "";
            // Looked up once per template inside the loop, so each task uses the template model
            // current at scheduling time.
            if (DatabaseHolder.getInstance().getAdapter().getTemplateModel() != null) {
                defaultTemplateId = DatabaseHolder.getInstance().getAdapter().getTemplateModel().getTemplateId();
            }
            // Example: if templateId is empty and the model's id is "t1", the task saves under
            // "t1"; with no model it uses "".
            final String templateId2 = TextUtils.isEmpty(templateId) ? defaultTemplateId : templateId;
            TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 143)) {
                @Override
                public void run() {
                    // All tasks share the same callback object, which TemplateCache2 receives
                    // together with each template's own values.
                    TemplateCache2.getInstance().saveOrUpdateWithCallback(url, version, md5, key, type, templateId2, callback);
                }
            }, 10);
        }
    }
}

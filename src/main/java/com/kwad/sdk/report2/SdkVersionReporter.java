/*
 * Reads an optional block of the app configuration and, when it is enabled, uses reflection to
 * read version and origin strings from a class it names, then sends them as a commercial log
 * event. startReport runs report on TaskExecutor; reportAppConfig parses the block into
 * ReportConfig, buildSdkVersionInfo loads classes and calls methods by the configured names, and
 * the result goes to CommercialReporter. A missing block, a parse error, an enabled value other
 * than 1 or a class that does not load ends the run without sending anything.
 */
package com.kwad.sdk.report2;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.location.AdCommercialInfo;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.function.Function4;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwai.adclient.kscommerciallogger.model.LogCategory;
import com.obfuscator.strings.runtime.StringDecoder;

import stringcodec.decoder.runtime.text.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public class SdkVersionReporter {
    /**
     * Schedules the work as a Task so reflection and reporting stay off the caller's thread.
     */
    public static void startReport() {
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                SdkVersionReporter.report();
            }
        });
    }

    private static void reportAppConfig() {
        // The function picks a nested object out of the app config; optJSONObject gives null when
        // that key is absent or not an object.
        JSONObject appConfigData = SdkConfig2.getInstance().getAppConfigData(null, new Function4<JSONObject, JSONObject>() {
            @Override
            public final JSONObject apply(JSONObject jsonObject) {
                return selectConfig(jsonObject);
            }

            private static JSONObject selectConfig(JSONObject jsonObject) {
                return jsonObject.optJSONObject(SecondaryStringDecoder.decodeString(new byte[]{}, 200));
            }
        });
        if (appConfigData == null) {
            return;
        }
        ReportConfig reportConfig = new ReportConfig();
        // Any Throwable from parsing the block aborts the report silently.
        try {
            reportConfig.parseJson(appConfigData);
        } catch (Throwable th) {
            return;
        }
        // Only the exact value 1 enables reporting, and 0 is the default when the key is absent.
        if (reportConfig.enabled != 1) {
            return;
        }
        // Uses the application context's class loader so classes packaged with the host app can be
        // found.
        SdkVersionInfo buildSdkVersionInfo = buildSdkVersionInfo(ServiceProvider.getContext().getClassLoader(), reportConfig);
        if (buildSdkVersionInfo != null) {
            // The result travels as the event's ad info, with one fixed parameter, the general log
            // category and a sample rate of 0.01.
            CommercialReporter.report(CommercialEvent.create().setType(StringDecoder.decodeString(new byte[]{}, 108)).setSampleRate(0.01d).addParam(StringDecoder.decodeString(new byte[]{}, 157), StringDecoder.decodeString(new byte[]{}, 217)).setAdInfo(buildSdkVersionInfo).setCategory(LogCategory.GENERAL));
        }
    }

    @Nullable
    private static SdkVersionInfo buildSdkVersionInfo(ClassLoader classLoader, ReportConfig reportConfig) {
        // A null from loading the configured class name means no event at all for this run.
        Class<?> loadClass = ReflectUtils.loadClass(reportConfig.sdkClassName, classLoader);
        if (loadClass == null) {
            return null;
        }
        SdkVersionInfo sdkVersionInfo = new SdkVersionInfo();
        // The check class is looked up separately, without the given loader, and is recorded as 1
        // if found and 0 otherwise.
        sdkVersionInfo.classExists = ReflectUtils.classExists(reportConfig.checkClassName) ? 1 : 0;
        // Calls the configured no-argument static method on the loaded class, then calls the two
        // configured method names on its result; a non-String return makes the cast throw
        // ClassCastException, which nothing in this class catches.
        Object callStaticMethod = ReflectUtils.callStaticMethod(loadClass, reportConfig.versionMethodName);
        sdkVersionInfo.sdkVersion = (String) ReflectUtils.callMethod(callStaticMethod, reportConfig.sdkVersionFieldName);
        sdkVersionInfo.sdkOrigin = (String) ReflectUtils.callMethod(callStaticMethod, reportConfig.originFieldName);
        return sdkVersionInfo;
    }

    /**
     * Runs the report synchronously on the calling thread, unlike startReport.
     */
    public static void report() {
        reportAppConfig();
    }

    @KsJson
    public static class ReportConfig extends AdCommercialInfo {
        public int enabled;
        public String sdkClassName;
        public String checkClassName;
        public String versionMethodName;
        public String sdkVersionFieldName;
        public String originFieldName;
    }

    @KsJson
    public static class SdkVersionInfo extends AdCommercialInfo {
        public String sdkOrigin;
        public int classExists;
        public String sdkVersion;
    }
}

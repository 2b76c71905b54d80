/*
 * Keeps a process-wide filter config and decides whether a given Context should be treated as
 * blocked. init runs once, guarded by an atomic flag, and on a background task publishes an empty
 * FilterConfig before asking the app config service for data and parsing the result into that same
 * instance. isBlocked reads the shared static field without locking and requires both rule lists
 * to be non-empty. It then checks the context's runtime class name against the class patterns, and
 * finally scans the current thread's stack for a frame whose class and method both match one
 * MethodRule.
 */
package com.kwad.sdk.context;

import android.content.Context;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.JsonModel;
import com.kwad.sdk.functions.Function;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppConfigService;
import com.kwad.sdk.utils.ListUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.textguard.runtime.codec.TextDecoder;
import strprotect.runtime.decoder.core.impl.StringDecoder;

import org.json.JSONObject;

public final class ConfigManager {
    
    /**
     * Shared by the init task and every isBlocked caller; it stays null until the background task
     * calls setConfig, and isBlocked returns false while it is null.
     */
    private static FilterConfig config;
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    
    public static void init() {
        // getAndSet flips the flag before the task is queued, so a repeated or concurrent call
        // returns here and the load is scheduled only once per process.
        if (initialized.getAndSet(true)) {
            return;
        }
        TaskExecutor.execute(new Task() {
            @Override
            public void doTask() {
                // The empty config is published before parsing, and parseJson below populates this
                // same instance rather than replacing it.
                setConfig(new FilterConfig());
                try {
                    JSONObject jsonObject = ServiceProvider.get(AppConfigService.class).getAppConfigData(null, new Function<JSONObject, JSONObject>() {
                        @Override
                        public JSONObject apply(JSONObject jsonObject) {
                            if (jsonObject != null) {
                                jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 223));
                            }
                            return null;
                        }
                    });
                    ConfigManager.getConfig().parseJson(jsonObject);
                } catch (Throwable throwable) {

                }
            }
        });

    }
    
    public static FilterConfig getConfig() {
        return config;
    }
    
    public static FilterConfig setConfig(FilterConfig config) {
        ConfigManager.config = config;
        return config;
    }
    
    // True when the context class matches a configured name and a configured method is on the current stack.
    public static boolean isBlocked(Context ctx) {
        // Copied to a local so the null check and the later reads all use one instance even if
        // setConfig runs concurrently.
        FilterConfig currentConfig = config;
        if (currentConfig == null) {
            return false;
        }

        // Both lists must have entries: a config with class patterns but no method rules, or
        // method rules but no class patterns, blocks nothing.
        if (ListUtils.isEmpty(currentConfig.blockedClassNames) || ListUtils.isEmpty(currentConfig.blockedMethods)) {
            return false;
        }
        
        if (!matchesClassName(ctx, currentConfig)) {
            return false;
        }
        
        // The first frame that matches any rule ends the scan; the stack includes this method's
        // own frame and the frames of its callers.
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if (matchesStackElement(element, currentConfig)) {
                return true;
            }
        }
        return false;
    }
    
    private static boolean matchesClassName(Context ctx, FilterConfig config) {
        String currentClassName = ctx.getClass().getName();
        // Iterates a snapshot copy, so a list changed while this loop runs does not disturb the
        // iteration.
        List<String> patterns = new CopyOnWriteArrayList<>(config.blockedClassNames);
        for (String pattern : patterns) {
            if (ListUtils.matches(pattern, currentClassName)) {
                Logger.d(StringDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 190));
                return true;
            }
        }
        return false;
    }
    
    private static boolean matchesStackElement(StackTraceElement element, FilterConfig config) {
        String stackClassName = element.getClassName();
        String stackMethodName = element.getMethodName();
        // Same snapshot approach as the class-name check, taken again for each stack frame
        // examined.
        List<FilterConfig.MethodRule> rules = new CopyOnWriteArrayList<>(config.blockedMethods);
        for (FilterConfig.MethodRule rule : rules) {
            // Class and method must match within the same rule; a class matched by one rule and a
            // method matched by another do not count.
            if (ListUtils.matches(rule.className, stackClassName)
                    && ListUtils.matches(rule.methodName, stackMethodName)) {
                Logger.d(StringDecoder.decode(new byte[]{}, 201), TextDecoder.decode(new byte[]{}, 183));
                return true;
            }
        }
        return false;
    }
    
    @KsJson
    public static class FilterConfig extends JsonModel {
        public List<String> blockedClassNames;
        public List<MethodRule> blockedMethods;
        
        @KsJson
        public static class MethodRule extends JsonModel {
            public String className;
            public String methodName;
        }
    }
}

/*
 * Dispatches numbered calls that arrive as a SparseArray to the Zeus plugin framework and to
 * PluginManager. apply casts its argument and hands it to handleCall, which wraps the array in a
 * ValueSet, reads the call number from key -99999987 and takes each call's single argument from
 * key 0. Each case returns its answer directly, or null when the plugin is absent or the number is
 * unknown. Calls -99999986, and 13 with no plugin, instead return a new SparseArray that holds 4
 * under key 10000. A single shared instance is created lazily by getInstance.
 */
package com.bytedance.sdk.openadsdk.api.plugin.bridge;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.plugin.PluginManager;

import java.util.function.Function;

import app.text.codec.internal.impl.TextDecoder;
import app.valueset.proto.internal.impl.core.ValueSetBuilder;

public final class PluginBridge implements Function {
    
    /**
     * volatile makes sure a thread that skips the lock in getInstance sees a fully constructed
     * object.
     */
    private static volatile PluginBridge instance = null;
    
    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each creating one.
     */
    public static PluginBridge getInstance() {
        if (instance == null){
            synchronized(PluginBridge.class){
                if (instance == null) {
                    instance = new PluginBridge();
                }
            }
        }
        return instance;
    }
    
    @Override
    public Object apply(Object o) {
        // A null argument reaches handleCall and yields null; anything that is not a SparseArray
        // fails this cast with ClassCastException.
        return handleCall((SparseArray) o);
    }
    
    public Object handleCall(SparseArray<Object> methodNameInfos) {
        if (methodNameInfos == null) {
            return null;
        }
        
        ValueSet v = new ValueSetBuilder(methodNameInfos).build();
        // The concrete type is needed for the intValue, stringValue and objectValue reads below.
        ValueSetBuilder.ValueSetImpl impl = (ValueSetBuilder.ValueSetImpl) v;
        
        // 调用的方法编号
        int methodName = impl.intValue(-99999987);
        
        Plugin plugin;
        String packageName;
        switch (methodName) {
            // Breaks out of the switch to the fallback SparseArray instead of returning null.
            case -99999986:
                break;
                
            case 4:
                packageName = impl.stringValue(0);
                plugin = Zeus.getPlugin(packageName);
                // Returns the loaded plugin's class loader, or null when Zeus knows no plugin for
                // the package.
                return plugin == null ? null : plugin.mClassLoader;
                
            case 5:
                String pluginName = impl.stringValue(0);
                return Zeus.loadPlugin(pluginName);
                
            case 6:
                packageName = impl.stringValue(0);
                return Zeus.isPluginInstalled(packageName);
                
            // Same query as case 104, just as case 6 matches case 105.
            case 7:
                packageName = impl.stringValue(0);
                return Zeus.isPluginLoaded(packageName);
                
            case 8:
                
                // Config lookup order: stored config for the name, then the default config, then
                // the decoded fallback. A blank name skips both PluginManager lookups and goes
                // straight to the fallback.
                String sdkName = impl.stringValue(0);
                String config = "";
                if (!TextUtils.isEmpty(sdkName)) {
                    config = PluginManager.getPluginConfig(sdkName);
                    
                    if (TextUtils.isEmpty(config)) {
                        config = PluginManager.getDefaultPluginConfig(sdkName);
                    }
                }
                if (TextUtils.isEmpty(config)) {
                    config = TextDecoder.decode(new byte[]{}, 38);
                }
                return config;
                
            // Unlike cases 101 to 103, a missing plugin here falls through to the 10000 → 4 array
            // rather than returning null.
            case 13:
                plugin = findPlugin(v);
                if (plugin != null) {
                    return plugin.getJsonConfig();
                }
                break;
                
            case 100:
                packageName = impl.stringValue(0);
                Zeus.unInstallPlugin(packageName);
                return null;
                
            // 101, 102 and 103 differ only in which version field of the plugin they return.
            case 101:
                plugin = findPlugin(v);
                if (plugin == null) {
                    return null;
                }
                
                return plugin.getApiVersionCode();
                
            case 102:
                
                plugin = findPlugin(v);
                if (plugin == null) {
                    return null;
                }
                
                return plugin.getInternalVersionCode();
                
            case 103:
                
                plugin = findPlugin(v);
                if (plugin == null) {
                    return null;
                }
                
                return plugin.getVersion();
                
            case 104:
                
                packageName = impl.stringValue(0);
                return Zeus.isPluginLoaded(packageName);
                
            case 105:
                
                packageName = impl.stringValue(0);
                return Zeus.isPluginInstalled(packageName);
                
            case 106:
                // Only a non-null listener is registered with the PluginManager for the app
                // context; the call returns null either way.
                TTPluginListener listener = impl.objectValue(0, TTPluginListener.class);
                if (listener != null) {
                    PluginManager.getInstance(TTAppContextHolder.getContext()).registerListener(listener);
                }
                return null;
                
            default:
                // Unknown call numbers return null, not the fallback array used by -99999986 and
                // 13.
                return null;
        }
        
        // 其余情况返回 10000 键值为 4 的结果
        ValueSetBuilder builder = ValueSetBuilder.create();
        // The value 4 under key 10000 is what callers receive in place of a direct result.
        builder.putInt(10000, 4);
        return builder.build().sparseArray();
    }
    
    /**
     * Returns null for a null set or a blank package name at key 0, otherwise whatever
     * Zeus.getPlugin gives, which may itself be null.
     */
    private Plugin findPlugin(ValueSet v) {
        if (v == null) {
            return null;
        }
        
        String pkgName = v.stringValue(0);
        if (TextUtils.isEmpty(pkgName)) {
            return null;
        }
        
        Plugin plugin = Zeus.getPlugin(pkgName);
        return plugin;
    }
}

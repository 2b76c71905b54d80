/*
 * Wraps an AppCompat themed context so that a named plugin sees its own resources, class loader,
 * system services, application context and theme, each built by PluginContextHelper from what the
 * wrapped context returns. The wrapped context serves as both the base and the delegated context,
 * and component callbacks are registered on it directly. The theme resource id is first read by a
 * reflective call in the constructor and then follows every setTheme call. getTheme passes that id
 * to PluginContextHelper when it builds the cached plugin theme.
 */
package com.kwad.library.theme.context;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

import com.kwad.sdk.utils.ReflectUtils;

import stringcipher.runtime.support.codec.core.ByteStringDecoder;

@SuppressLint("RestrictedApi")
public final class PluginAppCompatWrapper extends ContextThemeWrapper implements PluginContextDelegate {

    private final ContextThemeWrapper baseContext;
    private String pluginName;
    private int themeResId;
    private Resources.Theme cachedTheme;

    public PluginAppCompatWrapper(ContextThemeWrapper baseContext, String apkName) {
        // The superclass is given the wrapped context's own theme id, so super.getTheme has a
        // theme to start from.
        super(baseContext, baseContext.getThemeResId());
        this.baseContext = baseContext;
        this.pluginName = apkName;
        // If the reflective lookup fails or returns null, themeResId keeps its default of 0 and
        // construction still succeeds.
        try {
            Object object = ReflectUtils.invokeMethod(baseContext, ByteStringDecoder.decode(new byte[]{}, 12), ByteStringDecoder.decode(new byte[]{}, 251));
            if (object != null) {
                themeResId = (Integer) object;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public Context getDelegatedContext() {
        return baseContext;
    }

    @Override
    public Context getApplicationContext() {
        Context application = baseContext.getApplicationContext();
        return PluginContextHelper.wrapApplicationContext(application, pluginName);
    }

    @Override
    public Context getBaseContext() {
        return baseContext;
    }

    @Override
    public ClassLoader getClassLoader() {
        return PluginContextHelper.wrapClassLoader(super.getClassLoader(), pluginName);
    }

    @Override
    public Resources getResources() {
        return PluginContextHelper.wrapResources(baseContext.getResources(), pluginName);
    }

    @Override
    public Object getSystemService(String name) {
        Object result = baseContext.getSystemService(name);
        return PluginContextHelper.wrapSystemService(result, name, this);
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme originalTheme = null;
        try {
            // If the superclass cannot produce a theme, the error is only printed and createTheme
            // receives a null original.
            originalTheme = super.getTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rebuild the plugin theme when none is cached or the cached one is the base theme itself
        if (cachedTheme == null || cachedTheme == originalTheme) {
            cachedTheme = PluginContextHelper.createTheme(originalTheme, cachedTheme, themeResId, pluginName);
        }
        return cachedTheme;
    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        baseContext.registerComponentCallbacks(callback);
    }

    @Override
    public void setTheme(int res) {
        // The id is recorded before delegating so that the next rebuild in getTheme uses the theme
        // set most recently.
        this.themeResId = res;
        super.setTheme(res);
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        baseContext.unregisterComponentCallbacks(callback);
    }


}

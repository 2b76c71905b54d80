/* Stand-in for the express-ad renderer's init holder: the host adapter (context, main handler, current template), the handler
   provider and the device figures that the host hands in; before the host sets an adapter, the renderer's own AdContext serves. */
package com.bytedance.sdk.component.adexpress.core.holder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.template.model.TemplateModel;

public final class DatabaseHolder {
    /** What the host gives the renderer. */
    public interface Adapter {
        Context getContext();

        Handler getHandler();

        TemplateModel getTemplateModel();
    }

    public interface HandlerProvider {
        Handler getHandler();
    }

    public interface DeviceConfig {
        int getScreenWidth();
    }

    private static final DatabaseHolder INSTANCE = new DatabaseHolder();

    private volatile Adapter adapter;
    private volatile HandlerProvider handlerProvider;
    private volatile DeviceConfig deviceConfig;
    private volatile com.bytedance.sdk.component.adexpress.template.config.DatabaseConfig config;
    private volatile com.bytedance.sdk.component.adexpress.template.provider.TemplateDatabase database;
    private volatile com.bytedance.sdk.component.adexpress.template.provider.TemplateEntryStore entryStore;
    private volatile com.bytedance.sdk.component.adexpress.template.provider.TemplateSettings settings;

    private DatabaseHolder() {}

    public static DatabaseHolder getInstance() { return INSTANCE; }

    public Adapter getAdapter() {
        Adapter a = adapter;
        if (a == null) {
            a = new DefaultAdapter();
            adapter = a;
        }
        return a;
    }

    public void setAdapter(Adapter adapter) { this.adapter = adapter; }

    public HandlerProvider getHandlerProvider() { return handlerProvider; }

    public void setHandlerProvider(HandlerProvider provider) { this.handlerProvider = provider; }

    public DeviceConfig getDeviceConfig() { return deviceConfig; }

    public void setDeviceConfig(DeviceConfig deviceConfig) { this.deviceConfig = deviceConfig; }

    /** The pool sizes the host set; null leaves the pool's own. */
    public com.bytedance.sdk.component.adexpress.template.config.DatabaseConfig getConfig() { return config; }

    public void setConfig(com.bytedance.sdk.component.adexpress.template.config.DatabaseConfig config) { this.config = config; }

    /** The template database, entry store and settings the host set; null until then, and the template caches skip their work. */
    public com.bytedance.sdk.component.adexpress.template.provider.TemplateDatabase getDatabase() { return database; }

    public void setDatabase(com.bytedance.sdk.component.adexpress.template.provider.TemplateDatabase database) { this.database = database; }

    public com.bytedance.sdk.component.adexpress.template.provider.TemplateEntryStore getEntryStore() { return entryStore; }

    public void setEntryStore(com.bytedance.sdk.component.adexpress.template.provider.TemplateEntryStore entryStore) { this.entryStore = entryStore; }

    public com.bytedance.sdk.component.adexpress.template.provider.TemplateSettings getSettings() { return settings; }

    public void setSettings(com.bytedance.sdk.component.adexpress.template.provider.TemplateSettings settings) { this.settings = settings; }

    /** The renderer's own context and the main thread, with no template of the host's. */
    private static final class DefaultAdapter implements Adapter {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public Context getContext() { return AdContext.getContext(); }

        @Override
        public Handler getHandler() { return handler; }

        @Override
        public TemplateModel getTemplateModel() { return null; }
    }
}

/*
 * Gives a dispatcher a worker thread: launch creates a DispatchThread, registers this dispatcher
 * with it and starts it, and the thread later calls onReady, which runs start. Subclasses override
 * start so their setup runs on that thread.
 */
package com.bytedance.sdk.component.ei.dispatch;

import android.os.Looper;

import com.bytedance.sdk.component.cache.loader.CacheLoader;
import com.bytedance.sdk.component.eventlog.model.AdConfig;

/**
 * Runs a dispatcher on its own DispatchThread: launch starts the thread, and once its looper is ready the
 * dispatcher is started on it.
 */
public abstract class BaseDispatcher {

    protected final AdConfig config;
    protected final CacheLoader controller;
    private DispatchThread thread;

    protected BaseDispatcher(AdConfig config, CacheLoader controller) {
        this.config = config;
        this.controller = controller;
    }

    public void launch() {
        thread = new DispatchThread();
        thread.setLooperCallback(this);
        thread.start();
    }

    /** Called on the dispatch thread once its looper is ready. */
    public void onReady() {
        start();
    }

    /**
     * Empty hook; subclasses override it for work that must run on the dispatch thread.
     */
    public void start() {
    }

    /**
     * Until launch has run this returns the main looper, so handlers built earlier post to the
     * main thread.
     */
    public Looper getWorkLooper() {
        return thread != null ? thread.getLooper() : Looper.getMainLooper();
    }
}

/*
 * Supplies one shared Android Handler for posting work off the caller's thread. The singleton
 * binds to a Looper taken from the AdConfig's cache config when one is given, and otherwise starts
 * its own HandlerThread. getHandler builds the Handler lazily, and it restarts the thread with a
 * new Handler if the thread has died.
 */
package com.bytedance.sdk.component.handler.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.shield.strings.decoder.StringDecoder;

public class HandlerManager {

    private volatile HandlerThread thread = null;
    private volatile Handler handler = null;
    private static volatile HandlerManager instance = null;
    /**
     * When non-null it takes precedence over the thread in getHandler, and in that case thread
     * stays null.
     */
    private Looper looper = null;
    private static int defaultTimeout = 3000;

    /**
     *
     * @param AdCache 用于获得额外的设置
     *
     */
    private HandlerManager(AdConfig AdCache) {
        if (AdCache != null && AdCache.getCacheConfig()!=null &&AdCache.getCacheConfig().getLooper()!=null) {
                looper = AdCache.getCacheConfig().getLooper();
        } else {
            thread = new HandlerThread(StringDecoder.decode(new byte[]{}, 12), 10);
            thread.start();
        }

    }

    /**
     * The adCache argument is used only by the call that creates the instance; arguments passed to
     * later calls are ignored.
     */
    public static HandlerManager getInstance(AdConfig adCache) {

        if (instance == null) {
            synchronized (HandlerManager.class) {
                if (instance == null) {
                    instance = new HandlerManager(adCache);
                }
            }
        }
        return instance;
    }

    public int getTimeout() {
        // A non-positive value falls back to 3000 before it is returned.
        if (defaultTimeout <= 0) {
            defaultTimeout = 3000;
        }
        return defaultTimeout;
    }

    public Handler getHandler() {

        if (looper != null) {
            if (this.handler == null) {
                synchronized (HandlerManager.class) {
                    if (this.handler == null) {
                        handler = new Handler(looper);
                    }
                }
            }
        }
        else if (thread != null && thread.isAlive()) {
            if (this.handler == null) {
                synchronized (HandlerManager.class) {
                    if (this.handler == null) {
                        handler = new Handler(thread.getLooper());
                    }
                }
            }
        } else {
            // 线程不存在或已结束时重新创建
            synchronized (HandlerManager.class) {
                // The condition is checked again under the class lock so that concurrent callers
                // start only one replacement thread; the Handler is rebuilt because the old one
                // belongs to the dead thread's looper.
                if (thread == null || !thread.isAlive()) {
                    thread = new HandlerThread(StringDecoder.decode(new byte[]{}, 223), -1);// 设置线程名字
                    thread.start();
                    this.handler = new Handler(thread.getLooper());// 初始化Handler
                }
               
            }
        }

        return handler;
    }

}

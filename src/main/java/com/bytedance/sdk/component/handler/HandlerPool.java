/*
 * Hands out Handler-backed worker threads, reusing wrappers from an object pool before starting a
 * new HandlerThread, and takes them back through recycle. Two shared handlers are built lazily on
 * top of obtainThread, each created once under the class lock. The single instance comes from a
 * nested holder class. scheduleQuit polls a looper's queue through a second handler and quits the
 * looper once the queue is idle.
 */
package com.bytedance.sdk.component.handler;

import android.os.Handler;
import android.os.HandlerThread;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.WeakHandler;

public class HandlerPool {

    private final ObjectPool<HandlerThreadWrapper> pool = ObjectPool.create(2);
    private Handler primaryHandler;
    private Handler secondaryHandler;

    public Handler getPrimaryHandler() {
        // Checked once without the lock and again inside it, so callers racing on first use create
        // only one thread.
        if (primaryHandler == null) {
            synchronized (HandlerPool.class) {
                if (primaryHandler == null) {
                    primaryHandler=obtainThread(StringDecoder.decodeString(new byte[]{}, 211));

                }
            }

        }
        return primaryHandler;

    }

    public Handler getSecondaryHandler() {
        if (secondaryHandler == null) {
            synchronized (HandlerPool.class) {
                if (secondaryHandler == null) {
                    secondaryHandler=obtainThread(StringDecoder.decodeString(new byte[]{}, 169));
                }
            }

        }
        return secondaryHandler;
    }


    private HandlerPool() {
    }

    // Quits the handler's looper once its queue is idle, otherwise checks again a second later.
    private void scheduleQuit(Handler handler, Handler secondaryHandler) {
        if (handler.getLooper().getQueue().isIdle()) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            return;
        }
        // The next check goes to the other handler, because posting to the handler being drained
        // would itself keep its queue from turning idle.
        secondaryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scheduleQuit(handler, secondaryHandler);
            }
        }, 1000);

    }


    public static HandlerPool getInstance() {
        return SingletonHolder.getInstance();
    }

    private HandlerThreadWrapper createThread(WeakHandler.MessageCallback callback, String threadName) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new HandlerThreadWrapper(thread, callback);
    }

    public WeakHandler obtainThread(WeakHandler.MessageCallback callback, final String threadName) {
        HandlerThreadWrapper wrapper = pool.acquire();
        // A reused wrapper already has a running thread, so only its callback is swapped and the
        // rename is posted to run on that thread; calling setName here would rename the caller
        // instead.
        if (wrapper != null) {
            wrapper.setCallback(callback);
            wrapper.post(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName(threadName);
                }
            });
        } else {

            // Nothing pooled, so a new HandlerThread is started before wrapping, because its
            // looper exists only after start.
            wrapper = createThread(callback, threadName);
        }
        return wrapper;
    }

    public WeakHandler obtainThread(String threadName) {
        return obtainThread(null, threadName);
    }

    public boolean recycle(WeakHandler handler) {
        if (handler instanceof HandlerThreadWrapper) {
            HandlerThreadWrapper wrapper = (HandlerThreadWrapper) handler;
            // A wrapper the pool does not take back is released instead; true comes back for every
            // HandlerThreadWrapper, false for any other handler, which is left untouched.
            if (!pool.release(wrapper)) {
                wrapper.release();
            }
            return true;
        }
        return false;
    }

    /**
     * The JVM initialises this holder only on first access, so INSTANCE is built lazily and once
     * without explicit locking.
     */
    public static class SingletonHolder {
        private static final HandlerPool INSTANCE = new HandlerPool();

        public static HandlerPool getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Gives AsyncTask subclasses executeOnDefault, which runs them on one shared FallbackThreadPool
 * with no core threads, up to 20 threads and a hand-off queue, instead of AsyncTask's built-in
 * executors.
 */
package com.bytedance.sdk.component.executor.proxy;

import android.os.AsyncTask;

import com.bytedance.sdk.component.executor.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import codec.strings.bytes.text.decode.ByteStringDecoder;

public abstract class ExecutorAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    public static Executor defaultExecutor = new FallbackThreadPool(0, 0x14, 0x03, TimeUnit.MILLISECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory(ByteStringDecoder.decodeString(new byte[]{}, 196)));

    public AsyncTask<Params, Progress, Result> executeOnDefault(Params... params) {
        return executeOnExecutor(defaultExecutor, params);
    }
}

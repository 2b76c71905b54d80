/*
 * Base for asynchronous processors: start stores the context and callback and then runs execute,
 * after which the subclass reports one outcome through succeed or fail. Reporting resets the
 * instance, and nothing in this class sets active back to true, so each instance handles a single
 * request. abort is a failure with a null cause, and cancel runs onCancel before resetting.
 */
package com.bytedance.sdk.component.request;

import com.bytedance.component.sdk.annotation.CallSuper;
import com.guard.text.decoder.StringDecoder;

import textguard.runtime.strings.codec.bytes.ByteStringDecoder;

public abstract class RequestProcessor<P, R> extends BaseProcessor<P, R> {

    private HandlerContext request;
    private Callback2 callback;

    private boolean active = true;


    // A processor delivers one result only; later calls are reported instead of delivered.
    private boolean checkActive() {

        // With logging enabled, a second report throws an IllegalStateException naming the
        // processor and its hash code. Otherwise the method returns false and the report is
        // dropped.
        if (!active) {
            Logger2.rethrowIfEnabled(new IllegalStateException(new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 127))
                    .append(getName())
                    .append(StringDecoder.decodeString(new byte[]{}, 132))
                    .append(hashCode())
                    .toString()));
            return false;
        }
        return true;
    }

    @CallSuper
    public void reset() {
        this.active = false;
        this.request = null;
    }

    public final void abort() {
        fail(null);
    }

    public void cancel() {
        onCancel();
        reset();
    }


    public abstract void onCancel();


    public abstract void execute(P params, HandlerContext request) throws Exception;

    public final void succeed(R result) {
        if (checkActive()) {
            callback.onSuccess(result);
            reset();
        }
    }

    public final void fail(Throwable cause) {
        if (checkActive()) {
            callback.onFailure(cause);
            reset();
        }
    }

    public void start(P params, HandlerContext request, Callback2 callback) throws Exception {
        // The callback must be stored before execute runs, because execute may report
        // synchronously and succeed or fail then call it.
        this.request = request;
        this.callback = callback;
        execute(params, request);
    }


    public interface Callback2 {
        void onSuccess(Object result);

        void onFailure(Throwable cause);
    }


    public interface Factory {
        RequestProcessor create();
    }
}

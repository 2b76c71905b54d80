/*
 * Ends a request with a failure by recording an ErrorResult on it and reporting the code, message
 * and cause through onFailed. Requests for the same resource share a list in the context's pending
 * map under the request key. When that list exists, every waiting request is notified and the
 * entry is dropped; otherwise only this request's callback is called.
 */
package com.bytedance.sdk.component.load.handler;

import com.bytedance.sdk.component.load.LoadListener;
import com.bytedance.sdk.component.load.core.ErrorResult;
import com.bytedance.sdk.component.load.core.LoaderContext;
import com.bytedance.sdk.component.load.core.Request;
import com.stringcrypt.runtime.text.StringDecoder;

import java.util.List;
import java.util.Map;

public class ErrorHandler extends Handler {
    private int code;
    private String message;
    private Throwable error;

    public ErrorHandler(int code, String message, Throwable error) {
        this.code = code;
        this.message = message;
        this.error = error;
    }

    private void notifyCallback(Request request) {
        // A request without a callback is skipped without notice.
        LoadListener callback = request.getCallback();
        if (callback != null) {
            callback.onFailed(this.code, this.message, this.error);
        }
    }

    @Override
    public void handle(Request request) {
        request.setError(new ErrorResult(this.code, this.message, this.error));
        String id = request.getRequestKey();
        LoaderContext engine = request.getContext();
        Map<String, List<Request>> requestHolder = engine.getPendingRequests();
        List<Request> subRequests = requestHolder.get(id);
        if (subRequests == null) {
            notifyCallback(request);
            return;
        }
        // Notify every request that waits on the same key
        synchronized (subRequests) {
            for (Request request2 : subRequests) {
                notifyCallback(request2);
            }
            // Clearing inside the lock keeps any other thread synchronized on this list from
            // seeing requests that were already notified.
            subRequests.clear();
            requestHolder.remove(id);
        }
    }

    @Override
    public String name() {
        return StringDecoder.decodeString(new byte[]{}, 79);
    }
}

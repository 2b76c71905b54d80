/*
 * Coalesces concurrent requests that share a queue key through the context's shared map of pending
 * lists, so that one load serves them all. The map lock is held only to fetch or create the key's
 * list. The list's own lock then guards the append and the size check.
 */
package com.bytedance.sdk.component.load.handler;

import com.bytedance.sdk.component.load.core.Request;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.guard.text.runtime.codec.TextDecoder;

public class QueueHandler extends Handler {
    @Override
    public void handle(Request request) {
        String key = request.getQueueKey();
        Map<String, List<Request>> pending = request.getContext().getPendingRequests();
        List<Request> list;
        synchronized (pending) {
            list = pending.get(key);
            if (list == null) {
                list = new LinkedList<>();
                pending.put(key, list);
            }
        }
        // Holding the list lock over the add and the size check means exactly one request sees
        // size 1 and starts routing.
        synchronized (list) {
            list.add(request);
            pending.put(key, list);
            // Only the first request for a key starts loading; later ones wait in the list.
            if (list.size() <= 1) {
                request.next(new RouteHandler());
            }
        }
    }

    @Override
    public String name() {
        return TextDecoder.decode(new byte[]{}, 219);
    }
}

/*
 * Routes JSON requests from a JavaScript page to native dispatchers and sends their results back
 * to the page as script. invokeMethod parses the argument on the main looper into a RequestInfo.
 * dispatchResponse picks a RequestDispatcher by the request's source and runs it. deliver wraps
 * the result with the request's trace id into a script and hands it to handleFallback and then to
 * the subclass's evaluate. init must run before any request, since it sets the context,
 * serializer, host and default dispatcher that these paths read, and a volatile destroyed flag set
 * by destroy makes the entry points and queued tasks return early.
 */
package com.bytedance.sdk.component.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.component.sdk.annotation.AnyThread;
import com.bytedance.component.sdk.annotation.MainThread;
import com.bytedance.sdk.component.utils.Logger;
import com.strings.runtime.codec.TextDecoder;

import java.util.HashMap;
import java.util.Map;

import app.runtime.strings.codec.impl.StringDecoder;
import app.runtime.text.codec.impl.DecodingBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsBridge {
    public String bridgeName;
    public JsonConverter serializer;
    public JsHost host;
    public RequestDispatcher defaultHandler;
    public Context context;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that a destroy on one thread is seen by calls and posted tasks on other threads;
     * nothing here sets it back to false.
     */
    public volatile boolean destroyed = false;

    /**
     * Dispatchers keyed by request source, which findHandler consults for any source other than an
     * empty one or the bridge's own name.
     */
    private final Map<String, RequestDispatcher> handlers = new HashMap<String, RequestDispatcher>();


    public abstract String getUrl();

    public abstract void configure(RequestBuilder builder);

    public abstract Context getContext(RequestBuilder builder);

    @AnyThread
    public abstract void evaluate(String js);

    /**
     * Entry point for a raw JSON string from the page; it may be called off the main thread, so
     * parsing and dispatch are deferred to a task posted on the main looper.
     */
    public void invokeMethod(final String arg) {
        if (destroyed) return;
        Logger.logInfo(TextDecoder.decode(new byte[]{}, 226) + arg);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because destroy may run between posting and running the task.
                if (destroyed) return;
                RequestInfo info = null;
                try {
                    // Malformed JSON throws here and leaves info null, while a JSON object missing
                    // a required field instead yields an error RequestInfo from parseRequest.
                    info = parse(JsBridge.this, new JSONObject(arg));
                } catch (Exception e) {
                    Logger.logError(TextDecoder.decode(new byte[]{}, 175), e);
                }
                if (RequestInfo.isInvalid(info)) {
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, 137) + info);
                    // A null info gets no reply, because deliver needs its trace id; it is only
                    // logged.
                    if (info != null)
                        deliver(LogUtils.formatThrowable(new ApiException(info.status, TextDecoder.decode(new byte[]{}, 6))), info);
                    return;
                }
                dispatchResponse(info);
            }
        });
    }

    /**
     * Clears every dispatcher, drops pending main-looper tasks, then marks the bridge destroyed;
     * init must have run first, since defaultHandler is dereferenced.
     */
    public void destroy() {
        defaultHandler.clear();
        for (RequestDispatcher handler : handlers.values()) {
            handler.clear();
        }
        handler.removeCallbacksAndMessages(null);
        destroyed = true;
    }

    /**
     * Default route for a reply script, which passes it to evaluate unchanged; subclasses may
     * override this to wrap the script using the request.
     */
    public void handleFallback(String js, RequestInfo info) {
        evaluate(js);
    }


    /**
     * Handles a request; exceptions thrown by the handler are delivered back as errors.
     */
    @MainThread
    public final void dispatchResponse(final RequestInfo info) {
        if (destroyed) return;
        // A null page URL means there is no page to answer, so the request is dropped without a
        // reply.
        final String key = getUrl();
        if (key == null) return;
        // An empty source or one equal to bridgeName selects defaultHandler, and any other source
        // must be a key in handlers.
        RequestDispatcher handler = findHandler(info.source);
        if (handler == null) {
            Logger.logWarning(StringDecoder.decode(new byte[]{}, 253) + info);
            if (host != null) {
                // result unused
                getUrl();
            }
            String prefix = StringDecoder.decode(new byte[]{}, 97);
            StringBuilder builder = new StringBuilder(prefix).append(info.source);
            String message = DecodingBuilder.appendAndBuild(new byte[]{}, 13, builder);
            // Code -4 marks an unknown source, with a message built from a prefix, the source and
            // a suffix.
            deliver(LogUtils.formatThrowable(new ApiException(-4, message)), info);
            return;
        }

        // Per-call context for the dispatcher, carrying the current URL, the Android context and
        // the dispatcher itself.
        HandlerContext hc = new HandlerContext();
        hc.url = key;
        hc.context = context;
        hc.handler = handler;

        try {
            RequestDispatcher.Result2 result = handler.handle(info, hc);
            // A null result becomes an error reply with code -2 whose message names the request's
            // host.
            if (result == null) {
                Logger.logWarning(TextDecoder.decode(new byte[]{}, 249) + info);
                if (host != null) {
                    // result unused
                    getUrl();
                }
                String prefix = StringDecoder.decode(new byte[]{}, 70);
                String message = new StringBuilder(prefix).append(info.host)
                        .append(TextDecoder.decode(new byte[]{}, 115)).toString();
                deliver(LogUtils.formatThrowable(new ApiException(-2, message)), info);
                return;
            }
            // Only a successful result is delivered; an unsuccessful one gets no reply from this
            // method.
            if (result.success) {
                deliver(result.payload, info);
            }

            if (host != null) {
                // result unused
                getUrl();
            }

        } catch (Exception e) {
            Logger.logException(TextDecoder.decode(new byte[]{}, 99) + info, e);
            // Any exception from the dispatcher becomes the error reply, so the page still gets a
            // response for its trace id.
            deliver(LogUtils.formatThrowable(e), info);
        }
    }

    /**
     * ipc result deliver
     */
    public final void deliver(final String msg, final RequestInfo info) {
        if (destroyed) return;
        // Without a trace id the page has no callback to match, so the reply is only logged.
        if (TextUtils.isEmpty(info.traceId)) {
            Logger.logInfo(StringDecoder.decode(new byte[]{}, 51) + msg);
            return;
        }

        // The message must begin and end with fixed markers; otherwise an IllegalArgumentException
        // goes to Logger.rethrowIfEnabled, and if that returns, delivery goes on.
        if (!msg.startsWith(StringDecoder.decode(new byte[]{}, 108)) || !msg.endsWith(TextDecoder.decode(new byte[]{}, 8))) {
            Logger.rethrowIfEnabled(new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 156) + msg));
        }

        Logger.logInfo(TextDecoder.decode(new byte[]{}, 121) + info.traceId);
        JSONObject result;
        try {
            // Text that cannot be parsed is replaced by an empty JSON object, so a script is still
            // built and sent.
            result = new JSONObject(msg);
        } catch (Exception ignore) {
            result = new JSONObject();
        }

        // Builds the reply script from three entries, including the trace id and the parsed
        // result, and routes it through handleFallback so that a subclass can wrap it.
        handleFallback(RequestBuilder2.newBuilder()
                .put(TextDecoder.decode(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 162))
                .put(StringDecoder.decode(new byte[]{}, 239), info.traceId)
                .put(StringDecoder.decode(new byte[]{}, 40), result)
                .build(), info);
    }

    private RequestDispatcher findHandler(String source) {
        if (TextUtils.equals(source, bridgeName) || TextUtils.isEmpty(source)) {
            return defaultHandler;
        }
        return handlers.get(source);
    }

    /**
     * Must run once before requests: getContext comes first so subclasses can resolve the context
     * from the builder, and configure runs last so it sees the fields set above.
     */
    public final void init(RequestBuilder builder, UrlPolicyCache policy) {
        context = getContext(builder);
        serializer = builder.converter;
        host = builder.errorHandler;
        defaultHandler = new RequestDispatcher(builder, this, policy);
        bridgeName = builder.cacheKey;

        configure(builder);
    }


    /**
     * native call js
     */
    public final <T> void pushEvent(String event, T msg) {
        if (destroyed) return;
        // Serializes the payload with the converter set by init, then builds a script from a
        // prefix, the event name, the JSON and a suffix and runs it through evaluate.
        String json = serializer.toJson(msg);
        Logger.logInfo(StringDecoder.decode(new byte[]{}, 201) + event);
        StringBuilder script = new StringBuilder(StringDecoder.decode(new byte[]{}, 197));
        script.append(event);
        DecodingBuilder.appendWith(new byte[]{}, 109, script, json);
        evaluate(script.append(StringDecoder.decode(new byte[]{}, 151)).toString());
    }

    /**
     * Reads request fields by name: two are required, and if either is missing JSONException
     * yields an error RequestInfo with status -1 built from path, while the other fields default
     * to empty strings.
     */
    private RequestInfo parseRequest(JSONObject args) {
        if (destroyed) return null;
        String path = args.optString(StringDecoder.decode(new byte[]{}, 110));
        String postMessage = args.optString(StringDecoder.decode(new byte[]{}, 206));
        String key = getUrl();
        if (key == null) return null;
        try {
            String function = args.getString(TextDecoder.decode(new byte[]{}, 135));
            String host = "";
            try {
                // This field may hold an object, a string or another value, and each becomes a
                // string; a JSONObject becomes its JSON text.
                Object o = args.opt(TextDecoder.decode(new byte[]{}, 5));
                if (o == null) {
                    host = "";
                } else if (o instanceof JSONObject) {
                    host = String.valueOf((JSONObject) o);
                } else if (o instanceof String) {
                    host = (String) o;
                } else {
                    host = String.valueOf(o);
                }
            } catch (Throwable t) {
                host = args.optString(StringDecoder.decode(new byte[]{}, 182));
            }
            String method = args.getString(StringDecoder.decode(new byte[]{}, 7));
            String traceId = args.optString(StringDecoder.decode(new byte[]{}, 28));
            String source = args.optString(StringDecoder.decode(new byte[]{}, 190));
            // The method value is stored as the url and the function value as the tag.
            return RequestInfo.newBuilder()
                    .setUrl(method)
                    .setTag(function)
                    .setMessage(postMessage)
                    .setHost(host)
                    .setPath(path)
                    .setTraceId(traceId)
                    .setSource(source)
                    .build();

        } catch (JSONException e) {
            Logger.logError(TextDecoder.decode(new byte[]{}, 185), e);
            return RequestInfo.create(path, -1);
        }
    }

    /**
     * Static wrapper that lets the posted task reach the private parser through a bridge instance.
     */
    public static RequestInfo parse(JsBridge bridge, JSONObject args) {
        return bridge.parseRequest(args);
    }
}

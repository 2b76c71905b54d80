/*
 * Routes a request by its host name either to a registered synchronous handler, whose result is
 * returned at once, or to a factory that builds a RequestProcessor, whose result arrives later
 * through the JsBridge. Before any processor runs, the HostRouter decides its policy, and a null
 * policy rejects the request with an ApiException. Started processors stay in activeTasks until
 * their callback fires, so clear can cancel them. Request parameters are parsed from JSON into the
 * processor's first generic type argument.
 */
package com.bytedance.sdk.component.request;

import com.bytedance.component.sdk.annotation.MainThread;
import com.guard.text.decoder.StringDecoder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

import textguard.runtime.strings.codec.bytes.ByteStringDecoder;

/**
 * Coordinates request execution by delegating to the appropriate handlers/factories and
 * producing structured {@link Result2} objects for downstream consumers.
 */
public class RequestDispatcher implements PolicyRegistry.Listener {
    private final Map<String, BaseProcessor> handlers = new HashMap<String, BaseProcessor>();
    private final Map<String, RequestProcessor.Factory> factories = new HashMap<String, RequestProcessor.Factory>();
    /**
     * Requests whose policy lookup threw a PolicyException; entries are only appended.
     */
    private final List<RequestInfo> failures = new ArrayList<RequestInfo>();
    private final Set<RequestProcessor> activeTasks = new HashSet<>();
    private final JsBridge callback;
    private final JsonConverter config;
    private final HostRouter router;
    private final JsHost executor;
    /**
     * Holds builder.cacheEnabled and is passed to the router as its fresh flag. When true, the
     * router consults the policy store; when false, only the host and blocker rules decide.
     */
    private final boolean debugMode;
    /**
     * Holds builder.debug. When true, routing is skipped and every request is allowed.
     */
    private final boolean disabled;

    public RequestDispatcher(RequestBuilder builder, JsBridge delivery, UrlPolicyCache store) {
        callback = delivery;
        config = builder.converter;
        router = new HostRouter(store, builder.trustedHosts, builder.ignoredHosts);
        // The dispatcher registers itself on the router's registry here and is removed again only
        // in clear.
        router.addListener(this);
        router.setBlocker(builder.fetcher);
        executor = builder.errorHandler;
        debugMode = builder.cacheEnabled;
        disabled = builder.debug;
    }


    private PolicyType routeRequest(String url, BaseProcessor handler) throws UrlPolicyCache.PolicyException {
        if (disabled) {
            return PolicyType.ALLOW;
        }
        return router.resolve(debugMode, url, handler);
    }

    @MainThread
    public Result2 handle(RequestInfo request, HandlerContext requestContext) throws Exception {
        // Handlers are tried first. A handler that is neither a Handler2 nor a StreamHandler falls
        // through to the factory lookup for the same host.
        BaseProcessor handler = handlers.get(request.host);
        try {
            if (handler != null) {
                PolicyType policyType = routeRequest(requestContext.url, handler);
                requestContext.policy = policyType;
                if (policyType == null) {
                    Logger2.logInfo(ByteStringDecoder.decode(new byte[]{}, 150) + request);
                    throw new ApiException(-1);
                } else if (handler instanceof Handler2) {
                    Logger2.logInfo(ByteStringDecoder.decode(new byte[]{}, 160) + request);
                    return invokeHandler(request, (Handler2<?, ?>) handler, requestContext);
                } else if (handler instanceof StreamHandler) {
                    Logger2.logInfo(StringDecoder.decodeString(new byte[]{}, 12) + request);
                    return handleStream(request, (StreamHandler) handler, policyType);
                }
            }
            RequestProcessor.Factory factory = factories.get(request.host);
            if (factory != null) {
                // A new processor is built for each request and named after the host, because the
                // router matches its ignore list and store results against that name.
                RequestProcessor task = factory.create();
                task.setName(request.host);
                PolicyType policyType = routeRequest(requestContext.url, task);
                requestContext.policy = policyType;
                if (policyType == null) {
                    Logger2.logInfo(StringDecoder.decodeString(new byte[]{}, 218) + request);
                    // reset marks the unused processor inactive, so any later succeed or fail call
                    // from it is rejected.
                    task.reset();
                    throw new ApiException(-1);
                }
                Logger2.logInfo(ByteStringDecoder.decode(new byte[]{}, 123) + request);
                return runAsync(request, task, requestContext);
            }
        } catch (UrlPolicyCache.PolicyException e) {
            Logger2.logException(StringDecoder.decodeString(new byte[]{}, 253) + request, e);
            failures.add(request);
            return new Result2(false, LogUtils.defaultTag());
        }
        // No handler or factory matched the host, so the caller receives null rather than a
        // Result2.
        Logger2.logWarning(ByteStringDecoder.decode(new byte[]{}, 238) + request + StringDecoder.decodeString(new byte[]{}, 25));
        return null;
    }

    public void registerHandler(String host, Handler2<?, ?> handler) {
        // The host becomes the handler's name, which the router compares against its ignore list
        // and store results. Registering the same host again replaces the earlier handler.
        handler.setName(host);
        handlers.put(host, handler);
        Logger2.logInfo(StringDecoder.decodeString(new byte[]{}, 202) + host);
    }

    public void registerFactory(String host, RequestProcessor.Factory factory) {
        factories.put(host, factory);
        Logger2.logInfo(StringDecoder.decodeString(new byte[]{}, 197) + host);
    }


    public void clear() {
        // Cancelling runs each task's onCancel and then reset, so any result a task reports
        // afterwards is rejected instead of delivered.
        for (RequestProcessor task : activeTasks) {
            task.cancel();
        }
        activeTasks.clear();

        handlers.clear();
        factories.clear();
        router.removeListener(this);
    }

    @MainThread
    private Result2 invokeHandler(final RequestInfo info, Handler2 providerHandler, HandlerContext requestContext) throws Exception {
        // Runs synchronously on the caller's thread and returns success true with the
        // JSON-converted, formatted result.
        Object result = providerHandler.invoke(parseJson(info.path, providerHandler), requestContext);
        return new Result2(true, LogUtils.formatMessage(config.toJson(result)));
    }

    @MainThread
    private Result2 runAsync(final RequestInfo info, final RequestProcessor task, HandlerContext requestContext) throws Exception {
        // The task is tracked before start because execute may call back before start returns, and
        // the callbacks remove the task.
        activeTasks.add(task);
        task.start(parseJson(info.path, task), requestContext, new RequestProcessor.Callback2() {
            @Override
            public void onSuccess(Object result) {
                if (callback == null) {
                    return;
                }
                callback.deliver(LogUtils.formatMessage(config.toJson(result)), info);
                activeTasks.remove(task);
            }

            @Override
            public void onFailure(Throwable error) {
                if (callback == null) {
                    return;
                }
                callback.deliver(LogUtils.formatThrowable(error),  info);
                activeTasks.remove(task);
            }
        });
        // Here, success false means the answer is deferred to the bridge, not that the request
        // failed.
        return new Result2(false, LogUtils.defaultTag());
    }

    @MainThread
    private Result2 handleStream(final RequestInfo info, StreamHandler streamHandler, PolicyType policyType) throws Exception {
        new ResourceLoader(info.host, policyType, new ResourceLoader.Callback() {});
        return new Result2(false, LogUtils.defaultTag());
    }


    private Object parseJson(String json, BaseProcessor processor) throws JSONException {
        // For a processor declared as X extends RequestProcessor<Params, Out>, the type argument
        // at index 0 is Params, so the path JSON is converted into Params.
        Type type = getTypeArguments(processor)[0];
        return config.fromJson(json, type);
    }

    private static Type[] getTypeArguments(Object processor) {
        Type type = processor.getClass().getGenericSuperclass();
        if (type == null) {
            throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 20));
        }
        // The cast requires the class to extend a parameterized superclass directly. A class whose
        // superclass is raw gets a ClassCastException here.
        return ((ParameterizedType) type).getActualTypeArguments();
    }

    public static final class Result2 {
        public String payload;
        public boolean success;

        private Result2(boolean succeeded, String data) {
            success = succeeded;
            payload = data;
        }
    }
}

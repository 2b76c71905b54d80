// Stand-in for the app's renamed copy of Retrofit's Retrofit: a service proxy sends each @Endpoint method as a GET
// with its @Query values through OkHttp and reads the JSON reply with the first GsonConverterFactory.
package rest;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import net.http.Endpoint;
import net.http.Query;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public interface ServiceHandler {
    <T> T create(Class<T> service);

    final class Builder {
        public final List<Object> callAdapterFactories = new ArrayList<>();
        public final List<Object> converterFactories = new ArrayList<>();
        private OkHttpClient client;
        private String baseUrl;

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Unlike Retrofit's build, this one throws no IllegalStateException without a base URL and
         * never reads callAdapterFactories.
         */
        public ServiceHandler build() {
            return new Handler(client != null ? client : new OkHttpClient(), baseUrl, new ArrayList<>(converterFactories));
        }
    }

    final class Handler implements ServiceHandler, InvocationHandler {
        private final OkHttpClient client;
        private final String baseUrl;
        private final List<Object> converterFactories;

        Handler(OkHttpClient client, String baseUrl, List<Object> converterFactories) {
            this.client = client;
            this.baseUrl = baseUrl;
            this.converterFactories = converterFactories;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T create(Class<T> service) {
            return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Endpoint endpoint = method.getAnnotation(Endpoint.class);
            if (endpoint == null) {
                throw new IllegalArgumentException("No @Endpoint on " + method);
            }
            HttpUrl.Builder url = HttpUrl.get(baseUrl).resolve(endpoint.value()).newBuilder();
            Annotation[][] annotations = method.getParameterAnnotations();
            Type[] types = method.getGenericParameterTypes();
            for (int i = 0; i < annotations.length; i++) {
                for (Annotation a : annotations[i]) {
                    if (a instanceof Query && args[i] != null) {
                        url.addQueryParameter(((Query) a).value(), String.valueOf(args[i]));
                    }
                }
            }
            Call call = client.newCall(new Request.Builder().url(url.build()).build());
            int last = types.length - 1;
            // Without a trailing Continuation, the request runs at once on the calling thread and
            // the parsed body is returned, where Retrofit returns a Call or adapted type.
            if (last < 0 || !(args[last] instanceof Continuation)) {
                try (Response response = call.execute()) {
                    return read(response, method.getGenericReturnType());
                }
            }
            Continuation<Object> continuation = (Continuation<Object>) args[last];
            Type resultType = resultType(types[last]);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    continuation.resumeWith(ResultKt.createFailure(e));
                }

                @Override
                public void onResponse(Call c, Response response) {
                    Object result;
                    try (Response r = response) {
                        result = read(r, resultType);
                    } catch (Exception e) {
                        result = ResultKt.createFailure(e);
                    }
                    continuation.resumeWith(result);
                }
            });
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        private Object read(Response response, Type type) throws IOException {
            // A failed reply gives IOException here; Retrofit's suspend path throws HttpException.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            // Only GsonConverterFactory entries count; Retrofit tries every converter factory in
            // order.
            for (Object factory : converterFactories) {
                if (factory instanceof GsonConverterFactory) {
                    return ((GsonConverterFactory) factory).responseBodyConverter(type, new Annotation[0], null)
                            .convert(response.body());
                }
            }
            throw new IllegalStateException("No converter for " + type);
        }

        /** The value type of a suspend method: the X of its Continuation<? super X>. */
        private static Type resultType(Type continuationType) {
            Type arg = ((ParameterizedType) continuationType).getActualTypeArguments()[0];
            return arg instanceof WildcardType ? ((WildcardType) arg).getLowerBounds()[0] : arg;
        }
    }
}

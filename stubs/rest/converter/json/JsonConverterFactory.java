// Stand-in for the app's renamed copy of Retrofit's Gson converter factory: hands on to the served one.
package rest.converter.json;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonConverterFactory {
    private final GsonConverterFactory delegate = GsonConverterFactory.create();

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    /** Reads [body] as JSON into an object of [type]. */
    public Object convert(ResponseBody body, Type type) throws IOException {
        return delegate.responseBodyConverter(type, new Annotation[0], null).convert(body);
    }
}

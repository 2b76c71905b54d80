/*
 * Holds process-wide networking objects created once in the static initializer: a URL, a single
 * OkHttpClient, a prebuilt request and a shared Gson. The order matters because the request is
 * built from the URL set just before it.
 */
package app.weather.core;

import android.support.util.I6573;

import com.google.gson.Gson;
import com.guard.strings.codec.StringDecoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.common.network.BaseRequest;
import app.protect.text.codec.internal.TextDecoder;

public final class ApiConfig {
    public static final ApiConfig INSTANCE;

    public static String apiUrl;

    public static final OkHttpClient httpClient;

    public static final Request request;

    public static final Gson gson;

    static {
        I6573.classes2Init0(349);
        INSTANCE = new ApiConfig();
        apiUrl = StringDecoder.decode(new byte[]{}, 201);
        httpClient = new OkHttpClient();
        // Built once from apiUrl at class load; reassigning the non-final apiUrl later does not
        // change this request.
        request = new Request.Builder()
                .url(apiUrl)
                .build();
        // Reuses the Gson from BaseRequest's lazy holder instead of creating another one.
        gson = BaseRequest.gsonLazy.getValue();
        TextDecoder.decode(new byte[]{}, 27);
    }

    public static final native String oO0Ooo(ApiConfig $this);
}

/*
 * Shared holder for one Gson instance, built by Kotlin's lazy the first time gsonLazy's value is
 * read, then reused.
 */
package app.common.network;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the one Gson that the network code parses with, made on first use. */
public final class BaseRequest {
    public static final BaseRequest INSTANCE = new BaseRequest();
    public static final Lazy<Gson> gsonLazy = LazyKt.lazy(Gson::new);

    /**
     * Private, so INSTANCE stays the only object.
     */
    private BaseRequest() {
    }
}

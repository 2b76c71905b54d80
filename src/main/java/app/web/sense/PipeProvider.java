/*
 * An ARouter provider with two calls. O000 answers a string with a Single that emits one Result or
 * an error, while o0oO0Oo0 takes a string and returns nothing.
 */
package app.web.sense;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.rxjava3.core.Single;

/**
 * The downloader service that ARouter serves at its route: started with a context, asked for a
 * url's result, and told of a finished tag. Its result types are filled by the native side.
 */
public interface PipeProvider extends IProvider {
    Single<Result> O000(String str);

    void o0oO0Oo0(String str);

    /** The answer to one request. */
    class Result {
    }

    /** One download that the controller keeps by its id. */
    class PipeResult {
    }
}

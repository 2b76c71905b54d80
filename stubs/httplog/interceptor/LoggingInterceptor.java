// Stand-in for the app's renamed copy of OkHttp's HttpLoggingInterceptor: hands on to the served one.
package httplog.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    public interface Logger {
        void log(String message);
    }

    private final HttpLoggingInterceptor delegate;
    private Level level = Level.NONE;

    public LoggingInterceptor(Logger logger) {
        delegate = new HttpLoggingInterceptor(logger::log);
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}

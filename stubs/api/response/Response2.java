// Stand-in for the app's renamed copy of Retrofit's Response: the HTTP response that a service call returns (no member is called).
package api.response;

public final class Response2<T> {
}

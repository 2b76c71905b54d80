// The HTTP response that the weather service calls (app.weather.api.WeatherApi2) return; no member of it is called.
package api.response;

/**
 * Has no members, so the type parameter T is used by nothing inside it.
 */
public final class Response2<T> {
}

/*
 * Declares the weather endpoints as Kotlin suspend calls seen from Java: each takes a request body
 * and a Continuation and returns Object, which is either the result or a suspension marker. The
 * four endpoints differ only in path suffix and the result type inside WeatherResponse.
 */
package app.weather.api;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import httpclient.annotations.Endpoint;
import httpclient.annotations.Payload;

import api.response.Response2;
import api.response.WeatherResponse;
import app.weather.model.DailyForecast;
import app.weather.response.daily.HourlyKeypoint;
import app.weather.response.minutely.MinutelyResult;
import api.response.weather.RealtimeResult;

public interface WeatherApi2 {

    /**
     * The Continuation's result type must match the response shape for this path, or conversion of
     * the reply into RealtimeResult will fail.
     */
    @Endpoint("app/weather/realtime")
    Object fetchRealtime(@Payload RequestBody body, Continuation<? super Response2<WeatherResponse<RealtimeResult>>> cont);

    @Endpoint("app/weather/hourly")
    Object fetchHourly(@Payload RequestBody body, Continuation<? super Response2<WeatherResponse<HourlyKeypoint>>> cont);

    @Endpoint("app/weather/daily")
    Object fetchDaily(@Payload RequestBody body, Continuation<? super Response2<WeatherResponse<DailyForecast>>> cont);

    @Endpoint("app/weather/minutely")
    Object fetchMinutely(@Payload RequestBody body, Continuation<? super Response2<WeatherResponse<MinutelyResult>>> cont);
}

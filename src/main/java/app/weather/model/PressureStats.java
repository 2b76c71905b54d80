package app.weather.model;

/** One day's entry of {@link WeatherDetail}'s humidity list. */
public final class PressureStats {
}

package app.main.feature.core.ui.model.response.daily;

/**
 * The daily forecast part of a weather response, which EntryMapper turns into dated items; only named as a type.
 */
public class DailyForecast {
}

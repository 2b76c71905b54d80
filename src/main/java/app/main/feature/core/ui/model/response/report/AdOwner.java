package app.main.feature.core.ui.model.response.report;

/**
 * The air-quality part of a weather report, which EntryMapper turns into weather data; only named as a type.
 */
public class AdOwner {
}

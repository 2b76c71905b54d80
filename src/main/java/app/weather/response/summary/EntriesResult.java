package app.weather.response.summary;

/** The summary entries of a weather response. */
public class EntriesResult {
}

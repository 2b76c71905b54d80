package app.main.data.attribution.model;

/**
 * The answer of the attribution query; only named as a type by its API.
 */
public class AttributionResponse {
}

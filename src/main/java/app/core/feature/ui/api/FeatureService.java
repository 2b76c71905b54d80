package app.core.feature.ui.api;

/** The feature service that the router's service registry hands out. */
public interface FeatureService {
}

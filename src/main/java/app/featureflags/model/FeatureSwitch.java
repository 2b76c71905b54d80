package app.featureflags.model;

/**
 * What a RouterProvider hands out beside its ActivityRouter; only named as a type.
 */
public interface FeatureSwitch {
}

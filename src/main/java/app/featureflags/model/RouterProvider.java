/*
 * Supplies an ActivityRouter and a FeatureSwitch to whoever holds an implementation.
 */
package app.featureflags.model;

public interface RouterProvider {
    ActivityRouter getActivityRouter();

    FeatureSwitch getRouterProvider();
}

// stand-in for the ad SDK's SceneType: only the members its callers use
package com.kwad.components.core.preload;

public class SceneType {
    public static int AGGREGATION;
    public static int SINGLE;
}

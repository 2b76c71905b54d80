// stand-in for the ad SDK's ComponentSwitches: only the members its callers use
package com.kwad.sdk.components;

public class ComponentSwitches {
    public static boolean isDisabled(String a0) {
        return false;
    }
}

// stand-in for the ad SDK's BaseJsonModel: only the members its callers use
package com.kwad.sdk.core.response.model;

public class BaseJsonModel {
    public boolean equals(Object a0) {
        return false;
    }
    public String toString() {
        return null;
    }
}

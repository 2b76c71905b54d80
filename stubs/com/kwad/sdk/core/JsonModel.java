// Stand-in for the ad SDK's JSON model contract: a model reads itself from and writes itself to a JSONObject.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {
    // a model that is only written out (an event) reads nothing
    default void parseJson(JSONObject json) {
    }

    JSONObject toJson();
}

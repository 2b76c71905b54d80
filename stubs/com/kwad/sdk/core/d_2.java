// Stand-in for the ad SDK's JSON parser contract under its short name: a reads a model, b writes it.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2<T extends b_2> {
    void a(T model, JSONObject json);

    JSONObject b(T model, JSONObject json);
}

// Stand-in for the JS bridge's object mapper type (com.bytedance.sdk.component.request.Serializer): turns handler params and results to and from JSON.
package com.bytedance.sdk.component.request;

import java.lang.reflect.Type;

public interface Serializer {
    <T> T deserialize(String json, Type type);

    <T> String serialize(T value);
}

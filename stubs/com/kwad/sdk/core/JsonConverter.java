// Stand-in for the ad SDK's JsonConverter: the same parser contract under its second name.
package com.kwad.sdk.core;

public interface JsonConverter<T extends JsonModel> extends JsonParser2<T> {
}

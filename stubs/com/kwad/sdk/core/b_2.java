// Stand-in for the ad SDK's JSON model contract under its short name: the same as JsonModel.
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}

// stand-in for the ad SDK's model base under another name: the same model base
package com.kwad.sdk.core.response.model;

public abstract class JsonModel extends com.kwad.sdk.core.response.base.BaseJsonModel {
}

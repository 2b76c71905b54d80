// stand-in for the ad SDK's JsonUtils under this package's name: the same helpers as com.kwad.sdk.utils.JsonUtils
package com.kwad.sdk.report;

public class JsonUtils extends com.kwad.sdk.utils.JsonUtils {
}

// Stand-in for the ad SDK's JSON model base class under its second name.
package com.kwad.sdk.core.response.json;

import com.kwad.sdk.core.response.base.BaseJsonParse;

public abstract class JsonModel extends BaseJsonParse {
}

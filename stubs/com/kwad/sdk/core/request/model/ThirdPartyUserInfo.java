// stand-in for the ad SDK's ThirdPartyUserInfo: only the members its callers use
package com.kwad.sdk.core.request.model;

public class ThirdPartyUserInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
    public String thirdUserId;
    public String thirdUserLabel;
}

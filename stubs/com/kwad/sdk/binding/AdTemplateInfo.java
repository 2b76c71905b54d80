// stand-in for the ad SDK's AdTemplateInfo: only the members its callers use
package com.kwad.sdk.binding;

public class AdTemplateInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public com.kwad.sdk.binding.BindingNode binding;
    public java.util.List extras;
    public java.util.List keywords;
    public java.util.List tags;
    public int type;
}

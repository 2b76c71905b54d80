// stand-in for the ad SDK's SetType: only the members its callers use
package com.kwad.sdk.report2;

public class SetType {
}

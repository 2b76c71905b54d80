// stand-in for the ad SDK's DelegatedContext: only the members its callers use
package com.kwad.sdk.context;

public class DelegatedContext {
}

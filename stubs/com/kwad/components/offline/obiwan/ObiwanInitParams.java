// stand-in for the ad SDK's ObiwanInitParams: only the members its callers use
package com.kwad.components.offline.obiwan;

public class ObiwanInitParams {
}

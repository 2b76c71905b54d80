// stand-in for the ad SDK's TkInitParams: only the members its callers use
package com.kwad.components.offline.tk;

public class TkInitParams {
}

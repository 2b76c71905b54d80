// stand-in for the ad SDK's TkComponent: only the members its callers use
package com.kwad.components.core.plugin.api.tk;

public class TkComponent {
}

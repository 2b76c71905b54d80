// stand-in for the ad SDK's AuthorIconStyle: only the members its callers use
package com.kwad.components.core.widget;

public class AuthorIconStyle {
}

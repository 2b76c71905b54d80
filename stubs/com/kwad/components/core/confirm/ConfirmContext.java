// stand-in for the ad SDK's ConfirmContext: only the members its callers use
package com.kwad.components.core.confirm;

public class ConfirmContext {
    public Object actionParams;
    public Object dialog;
}

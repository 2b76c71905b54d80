// stand-in for the ad SDK's ConfirmContext: only the members its callers use
package com.kwad.components.core.confirm;

public class ConfirmContext {
    public com.kwad.components.core.confirm.ActionParams actionParams;
    public com.kwad.components.core.confirm.Dialog dialog;
}

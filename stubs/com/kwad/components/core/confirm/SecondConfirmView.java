// stand-in for the ad SDK's SecondConfirmView: only the members its callers use
package com.kwad.components.core.confirm;

public class SecondConfirmView extends android.view.View {
    public SecondConfirmView(android.content.Context a0) {
        super(a0);
    }
}

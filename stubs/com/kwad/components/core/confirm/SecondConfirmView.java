// stand-in for the ad SDK's SecondConfirmView: the second-confirm dialog's content, with a confirm and a cancel button that close the dialog (the ad action itself is not rebuilt)
package com.kwad.components.core.confirm;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class SecondConfirmView extends LinearLayout {
    public SecondConfirmView(Context context) {
        super(context);
    }
    public SecondConfirmView(Context context, final SecondConfirmDialog dialog, com.kwad.components.core.ad.action.AdActionHandler.Params params) {
        super(context);
        setOrientation(HORIZONTAL);
        OnClickListener close = new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(close);
        addView(cancel);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(close);
        addView(confirm);
    }
}

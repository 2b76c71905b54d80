/*
 * Fills in the confirmation text and the two buttons of the second-confirm dialog, and turns a
 * button tap into the ad action or a cancel. onCreate looks up the three text views. onBind writes
 * the message for the confirm type and attaches this presenter as the click listener. onClick
 * closes the dialog through the shared confirm context before acting, so that context's
 * actionParams and dialog must be set before onBind and onClick run.
 */
package com.kwad.components.core.confirm;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.kwad.components.core.ad.action.AdActionHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.ui.click.ClickListenerUtil;
import com.protector.strings.decoder.StringDecoder;

import guard.runtime.strings.codec.bytes.TextDecoder;

public final class SecondConfirmPresenter extends PresenterBase implements View.OnClickListener {
    private TextView cancelButton;
    private TextView contentView;
    private TextView ensureButton;

    @Override
    @SuppressLint("")
    public final void onBind() {
        super.onBind();
        // Type 1 builds the message from a fixed prefix plus the ad's display name, and type 2
        // uses a fixed message. Any other type leaves the content view's text unchanged.
        if (this.confirmContext.actionParams.getConfirmType() == 1) {
            TextView textView = this.contentView;
            StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 52));
            sb.append(AdInfoUtils.getDisplayName(this.mAdInfo));
            textView.setText(sb.toString());
        } else if (this.confirmContext.actionParams.getConfirmType() == 2) {
            this.contentView.setText(StringDecoder.decodeString(new byte[]{}, 160));
        }
        // One listener serves both buttons, and onClick tells them apart by view identity.
        ClickListenerUtil.setOnClickListener(this, this.ensureButton, this.cancelButton);
    }

    @Override
    public final void onClick(View view) {
        // The params are marked handled and the dialog is dismissed before the branch, so any
        // click that reaches here closes the dialog, even one from a view that matches neither
        // button.
        this.confirmContext.actionParams.setConfirmHandled(true);
        this.confirmContext.dialog.dismiss();
        if (view == this.ensureButton) {
            // Only the ensure button runs the action. Both buttons report a click, each with its
            // own code.
            AdActionHandler.handle(this.confirmContext.actionParams);
            AdLogReporter.reportClick(this.confirmContext.actionParams.getAdTemplate(), 230);
        } else if (view == this.cancelButton) {
            AdLogReporter.reportClick(this.confirmContext.actionParams.getAdTemplate(), 231);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // onCreate must run before onBind, because onBind writes to contentView and registers the
        // two buttons.
        this.contentView = (TextView) findViewById(R.id.ksad_second_confirm_content_view);
        this.ensureButton = (TextView) findViewById(R.id.ksad_second_confirm_ensure);
        this.cancelButton = (TextView) findViewById(R.id.ksad_second_confirm_cancle);
    }
}

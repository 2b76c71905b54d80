// stand-in for the ad SDK's dialog that shows a TK template: its params, listeners and the model and presenter its subclass makes; on create it makes both, has the presenter register its JS handlers and make its TK view from the model
package com.kwad.components.core.webview.tachikoma.d;

import android.content.DialogInterface;
import android.os.Bundle;

import com.kwad.sdk.core.response.model.AdResultData;

public abstract class e extends android.app.DialogFragment {
    public AdResultData mAdResultData;
    public String yq;
    public Object aeJ;
    public Object aeT;
    public com.kwad.components.core.webview.tachikoma.f.c Vm;
    public a aeK;
    public com.kwad.components.core.webview.tachikoma.d.b aeF;
    private DialogInterface.OnDismissListener dismissListener;

    public abstract com.kwad.components.core.webview.tachikoma.d.b jJ();

    public abstract com.kwad.components.core.webview.tachikoma.d.c jK();

    // the model is made, then handed its settings
    public void jL() {
    }

    // the JS handlers that the presenter registers, for the TK engine that runs the template
    public final com.kwad.sdk.components.t jsHolder = new com.kwad.sdk.components.t();
    public com.kwad.components.core.webview.tachikoma.d.c presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aeF = jJ();
        jL();
        presenter = jK();
        presenter.aeF = aeF;
        presenter.a(jsHolder, new com.kwad.sdk.core.webview.b_2());
        presenter.in();
    }

    public void d(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public interface a {
    }

    public static class b {
        private AdResultData adResultData;
        private String templateId;

        public void a(AdResultData adResultData) {
            this.adResultData = adResultData;
        }

        public void aU(String templateId) {
            this.templateId = templateId;
        }

        public AdResultData hK() {
            return adResultData;
        }

        public String getTemplateId() {
            return templateId;
        }

        public Object kC() {
            return null;
        }

        public Object uU() {
            return null;
        }
    }
}

/*
 * Forwards TachikomaViewStateModel updates from native code to the page through the base send,
 * under its own key. Request handling is left entirely to the base class.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.guard.text.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaViewStateModel;

public final class TemplateHandler extends TachikomaHandler {
    public final void dispatch(TachikomaViewStateModel tachikomaViewStateModel) {
        super.send(tachikomaViewStateModel);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 198);
    }
}

package com.kwad.components.ad.reward.k.a;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.protect.text.codec.runtime.StringCipher;
import com.guard.strings.runtime.StringDecoder;
import com.kwad.components.ad.reward.extrareward.f;
import com.kwad.components.core.webview.jshandler.j;
import com.kwad.components.core.webview.jshandler.p;
import com.kwad.components.core.webview.tachikoma.i;
import com.kwad.sdk.components.t;
import com.kwad.sdk.core.webview.b_2;

public final class c extends com.kwad.components.core.webview.tachikoma.d.c implements e {
  private a yy;

  public final void a(final com.kwad.components.ad.reward.c.b countInfo) {
    if (yy != null) {
      yy.b(countInfo);
    }
  }

  @Override
  public final i in() {
    yy = (a) aeF;
    return new d(yy.jH(), yy.yw, getContext());
  }

  @Override
  public final void a(@Nullable final com.kwad.sdk.core.webview.d.b.a response) {
    super.a(response);
    if (yy != null && yy.jH() != null) {
      yy.jH().pm.cm();
    }
  }

  @Override
  public final void a(final t jsInterfaceHolder, final b_2 jsBridgeContext) {
    super.a(jsInterfaceHolder, jsBridgeContext);
    final f actionJsHandler = new f(new com.kwad.components.ad.reward.c.d() {
      @Override
      public final void a(final com.kwad.components.ad.reward.c.b countInfo) {
        com.kwad.sdk.core.d.c.d(StringCipher.decrypt(new byte[]{}, 167),
            new StringBuilder(StringDecoder.decode(new byte[]{}, 140))
                .append(countInfo.ho()).toString());
        c.this.a(countInfo);
      }
    });

    final j rewardStateJsHandler =
        new j(new p() {
          @Override
          public final void a(final j handler, final String action) {
            if (TextUtils.equals(action,
                StringCipher.decrypt(new byte[]{}, 62))) {
              handler.a(com.kwad.components.ad.reward.c.a.hl().hm());
              com.kwad.components.ad.reward.c.a.hl()
                  .a(handler);
            }
          }
        });

    jsInterfaceHolder.c(actionJsHandler);
    jsInterfaceHolder.c(rewardStateJsHandler);
  }
}

/*
 * Backs the dialog's web content and connects its JavaScript bridge to the extra-reward state.
 * in() caches aeF cast to a as yy and builds the d view handler from yy's jH() value, its yw and
 * the context. After a response, cm() is called on jH().pm. The bridge gets two handlers: one
 * passes each received reward count to a(RewardCountInfo), which forwards it to yy. The other, on
 * one matching action, sends the current RewardStateManager state and subscribes the handler to
 * later changes.
 */
package com.kwad.components.ad.reward.k.a;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.protect.text.codec.runtime.StringCipher;
import com.guard.strings.runtime.StringDecoder;
import com.kwad.components.ad.reward.extrareward.ActionJsHandler;
import com.kwad.components.ad.reward.extrareward.RewardCallback;
import com.kwad.components.ad.reward.extrareward.RewardCountInfo;
import com.kwad.components.ad.reward.extrareward.RewardStateManager;
import com.kwad.components.core.webview.jshandler.RewardStateJsHandler;
import com.kwad.components.core.webview.jshandler.p;
import com.kwad.components.core.webview.tachikoma.i;
import com.kwad.sdk.components.t;
import com.kwad.sdk.core.webview.b_2;

public final class c extends com.kwad.components.core.webview.tachikoma.d.c implements e {
  private a yy;

  /**
   * yy stays null until in() has run, so counts that arrive earlier are dropped.
   */
  public final void a(final RewardCountInfo countInfo) {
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
    // Both checks are needed: yy is set only in in(), and jH() may return null.
    if (yy != null && yy.jH() != null) {
      yy.jH().pm.cm();
    }
  }

  @Override
  public final void a(final t jsInterfaceHolder, final b_2 jsBridgeContext) {
    super.a(jsInterfaceHolder, jsBridgeContext);
    final ActionJsHandler actionJsHandler = new ActionJsHandler(new RewardCallback() {
      @Override
      public final void onRewardInfoReceived(final RewardCountInfo countInfo) {
        com.kwad.sdk.core.d.c.d(StringCipher.decrypt(new byte[]{}, 167),
            new StringBuilder(StringDecoder.decode(new byte[]{}, 140))
                .append(countInfo.describe()).toString());
        c.this.a(countInfo);
      }
    });

    final RewardStateJsHandler rewardStateJsHandler =
        new RewardStateJsHandler(new p() {
          @Override
          public final void a(final RewardStateJsHandler handler, final String action) {
            // Any other action is ignored. The current state is sent before the listener is added,
            // so the page starts in sync before change updates arrive.
            if (TextUtils.equals(action,
                StringCipher.decrypt(new byte[]{}, 62))) {
              handler.sendState(RewardStateManager.getInstance().getState());
              RewardStateManager.getInstance()
                  .addListener(handler);
            }
          }
        });

    jsInterfaceHolder.c(actionJsHandler);
    jsInterfaceHolder.c(rewardStateJsHandler);
  }
}

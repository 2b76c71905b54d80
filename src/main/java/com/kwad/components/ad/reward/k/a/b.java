/*
 * Builds and shows a template-rendered dialog for a reward ad, and uses a static weak reference so
 * the show methods refuse a second dialog while the last one is still recorded. The factory a(g_2,
 * creator params) copies the result data and template settings into a fresh dialog. The two show
 * methods each reject a null or finishing activity or a recorded dialog, then attach listeners and
 * a duration, show the dialog and record it. The duration is kept in yw and copied into aeF when
 * aeF is non-null, and again after super.jL(), so it reaches aeF whether it is set before or after
 * aeF exists. onDestroy clears the reward data and the static reference, which lets the next show
 * call pass the guard.
 */
package com.kwad.components.ad.reward.k.a;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.protect.text.codec.runtime.StringCipher;
import com.guard.strings.runtime.StringDecoder;
import com.kwad.components.ad.reward.g_2;

import java.lang.ref.WeakReference;

public final class b extends com.kwad.components.core.webview.tachikoma.d.e {
  /**
   * Weak, so the guard in isDialogShowing can see the last shown dialog without keeping it alive.
   */
  private static WeakReference<com.kwad.components.ad.reward.k.a.b> currentDialog;
  private g_2 rewardData;
  /**
   * Display duration stored here so that jL can hand it to aeF even when o ran before aeF existed.
   */
  private long yw;

  /**
   * Only fills fields and the arguments bundle; it neither shows the dialog nor reads or updates
   * currentDialog.
   */
  public static com.kwad.components.ad.reward.k.a.b a(final g_2 rewardData,
                                   com.kwad.components.core.webview.tachikoma.d.e.b creatorParams) {
    final com.kwad.components.ad.reward.k.a.b dialog = new com.kwad.components.ad.reward.k.a.b();
    dialog.rewardData = rewardData;
    dialog.mAdResultData = creatorParams.hK();
    dialog.yq = creatorParams.getTemplateId();
    dialog.aeJ = creatorParams.kC();
    dialog.aeT = creatorParams.uU();

    final Bundle bundle = new Bundle();
    // The template id also goes into the arguments bundle, so it can be read back through
    // getArguments.
    bundle.putString(StringDecoder.decode(new byte[]{}, 142), creatorParams.getTemplateId());
    dialog.setArguments(bundle);

    return dialog;
  }

  /**
   * Shows an already built dialog, returning null without changing it when the activity is null or
   * finishing or a recorded dialog is still reachable.
   */
  @Nullable
  public static com.kwad.components.ad.reward.k.a.b a(final com.kwad.components.ad.reward.k.a.b dialog,

                                           final Activity activity,
                                           final long duration,
                                           final com.kwad.components.core.webview.tachikoma.f.c adInteractionListener,
                                           final com.kwad.components.core.webview.tachikoma.d.e.a impressionListener) {
    if (activity == null || activity.isFinishing()) {
      return null;
    }

    if (isDialogShowing()) {
      return null;
    }

    dialog.Vm = adInteractionListener;
    dialog.aeK = impressionListener;
    dialog.show(activity.getFragmentManager(),
        StringCipher.decrypt(new byte[]{}, 175));
    // A zero or negative duration is not applied, so yw keeps its earlier value, which is 0 for a
    // dialog fresh from the factory.
    if (duration > 0) {
      dialog.o(duration);
    }
    currentDialog = new WeakReference<>(dialog);
    return dialog;
  }

  /**
   * Unlike the other overload, this builds the dialog itself, with the template id for closing a
   * web task, registers a dismiss listener and applies the duration even when it is zero.
   */
  @Nullable
  public static com.kwad.components.ad.reward.k.a.b a(
      final g_2 rewardData,
      final Activity activity,
      final long duration,

      final DialogInterface.OnDismissListener listener,
      final com.kwad.components.core.webview.tachikoma.f.c adInteractionListener) {
    if (activity == null || activity.isFinishing()) {
      return null;
    }

    if (isDialogShowing()) {
      return null;
    }

    final com.kwad.components.core.webview.tachikoma.d.e.b creatorParams =
        new com.kwad.components.core.webview.tachikoma.d.e.b();
    creatorParams.a(rewardData.mAdResultData);
    creatorParams.aU(com.kwad.sdk.core.response.adinfo.AdInfoUtils.getRewardWebTaskCloseTemplateId(rewardData.mAdTemplate));
    final com.kwad.components.ad.reward.k.a.b dialog = a(rewardData, creatorParams);
    dialog.Vm = adInteractionListener;
    dialog.d(listener);
    dialog.o(duration);
    dialog.show(
        activity.getFragmentManager(), StringDecoder.decode(new byte[]{}, 52));
    currentDialog = new WeakReference<>(dialog);

    return dialog;
  }

  /**
   * True until the recorded dialog is garbage collected or onDestroy resets the reference.
   */
  private static boolean isDialogShowing() {
    return currentDialog != null && currentDialog.get() != null;
  }

  private void o(final long duration) {
    this.yw = duration;
    if (aeF != null) {
      aeF.yw = duration;
    }
  }


  @Override
  public final com.kwad.components.core.webview.tachikoma.d.b jJ() {
    return new com.kwad.components.ad.reward.k.a.a(rewardData);
  }

  @Override
  public final com.kwad.components.core.webview.tachikoma.d.c jK() {
    return new c();
  }

  /**
   * super.jL() runs first, then yw is copied into aeF.
   */
  @Override
  public final void jL() {
    super.jL();
    aeF.yw = yw;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    rewardData = null;
    // Resetting the reference here is what lets a later show call pass isDialogShowing.
    currentDialog = null;
  }
}

/*
 * Click listener that keeps the CustomDialog passed to its constructor and handles each click in
 * the native onClick method.
 */
package com.core.presenter.listener;

import android.support.util.I6573;
import android.view.View;

import com.app.ui.dialog.CustomDialog;

public class PresenterClickListener implements android.view.View.OnClickListener {
   /**
    * Final reference shared by every click this listener receives.
    */
   public final CustomDialog presenter;

   static {
      I6573.classes4Init0(321);
   }

   public PresenterClickListener(CustomDialog dialog) {
      this.presenter = dialog;
   }

   @Override
   public native void onClick(View view);
}

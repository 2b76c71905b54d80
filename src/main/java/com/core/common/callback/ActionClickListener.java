/*
 * Click listener that keeps a CustomDialog given at construction and handles each click in its
 * native onClick method.
 */
package com.core.common.callback;

import android.support.util.I6573;
import android.view.View;

import com.app.ui.dialog.CustomDialog;

public class ActionClickListener implements android.view.View.OnClickListener {
   /**
    * Final, so every click is handled against the same dialog.
    */
   public final CustomDialog presenter;

   static {
      I6573.classes4Init0(100);
   }

   public ActionClickListener(CustomDialog presenter) {
      this.presenter = presenter;
   }

   @Override
   public native void onClick(View view);
}

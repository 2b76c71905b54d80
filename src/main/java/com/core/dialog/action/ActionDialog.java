/*
 * An android.app.Dialog that keeps three optional click listeners and references to its title,
 * icon, close, divider, body and button views. The constructor calls super first, then the native
 * ooOo0oo0 with the same context. The native setters oO0OO, ooOo0000 and ooooo000 each take a
 * listener. The static getters read the listener fields back from a dialog instance.
 */
package com.core.dialog.action;

import android.support.util.I6573;

public class ActionDialog extends android.app.Dialog {
   /**
    * The three listener fields start null, so each static getter returns null until something
    * assigns the field.
    */
   private android.view.View.OnClickListener positiveListener = null;
   private android.view.View.OnClickListener negativeListener = null;
   private android.view.View.OnClickListener neutralListener = null;
   private android.widget.LinearLayout titleLayout;
   private android.widget.ImageView iconView;
   private android.widget.ImageView closeView;
   private android.view.View dividerView;
   private android.view.View bodyView;
   private android.widget.LinearLayout negativeLayout;
   private android.widget.LinearLayout positiveLayout;
   /**
    * Plain int counts and resource ids, zero until assigned.
    */
   private int buttonCount;
   private int titleResId;
   private int messageResId;

   static {
      I6573.classes4Init0(49);
   }

   public ActionDialog(android.content.Context context) {
      super(context);
      // Called only after super(context), so the Dialog base is fully constructed before ooOo0oo0
      // runs.
      this.ooOo0oo0(context);
   }

   public native void oO0OO(android.view.View.OnClickListener listener);

   /**
    * Static rather than instance, so callers pass the dialog explicitly; the result may be null.
    */
   public static android.view.View.OnClickListener getPositiveListener(ActionDialog dialog) {
      return dialog.positiveListener;
   }

   public native void ooOo0000(android.view.View.OnClickListener listener);

   public static android.view.View.OnClickListener getNegativeListener(ActionDialog dialog) {
      return dialog.negativeListener;
   }

   public native void ooooo000(android.view.View.OnClickListener listener);

   public static android.view.View.OnClickListener getNeutralListener(ActionDialog dialog) {
      return dialog.neutralListener;
   }

   public native void ooOo0oo0(android.content.Context context);
}

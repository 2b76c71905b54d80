// stand-in for the ad SDK's DialogContentView (the ad dialog's content is drawn by the SDK's template engine, not rebuilt): an empty view that asks to close when tapped
package com.kwad.components.core.dialog;

public class DialogContentView extends android.widget.FrameLayout {
    private ChangeListener changeListener;

    public DialogContentView(android.content.Context context) {
        super(context);
    }
    public DialogContentView(android.content.Context context, AdDialog dialog, AdDialog.DialogParams params) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (changeListener != null) {
                    changeListener.onClose();
                }
            }
        });
    }
    public void setChangeListener(ChangeListener listener) {
        this.changeListener = listener;
    }
    public static class ChangeListener {
        public void onClose() {
        }
    }
}

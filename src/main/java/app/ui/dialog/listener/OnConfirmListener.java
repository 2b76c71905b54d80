/*
 * No-argument callback invoked once the user confirms a prompt.
 */
package app.ui.dialog.listener;

public interface OnConfirmListener {
    void onConfirm();
}

// Stand-in for the ad SDK's DialogBuilder: the DialogCallback as set by its builder calls.
package com.bytedance.sdk.openadsdk.core.download.helper;

public class DialogBuilder implements DialogCallback {
    private String title, message, positiveButton, negativeButton;
    private Object callback;
    private DialogListener dialogListener;
    public static DialogBuilder builder() { return new DialogBuilder(); }
    public DialogBuilder setTitle(String v) { title = v; return this; }
    public DialogBuilder setMessage(String v) { message = v; return this; }
    public DialogBuilder setPositiveButton(String v) { positiveButton = v; return this; }
    public DialogBuilder setNegativeButton(String v) { negativeButton = v; return this; }
    public DialogBuilder setCallback(Object v) { callback = v; return this; }
    public DialogBuilder setDialogListener(DialogListener v) { dialogListener = v; return this; }
    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getPositiveButton() { return positiveButton; }
    public String getNegativeButton() { return negativeButton; }
    public Object getCallback() { return callback; }
    public DialogListener getDialogListener() { return dialogListener; }
}

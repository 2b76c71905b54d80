package com.app.ui.dialog;

/** The dialog whose buttons the app's click listeners serve. */
public class CustomDialog {
}

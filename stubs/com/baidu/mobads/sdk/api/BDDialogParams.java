// Stand-in for the Baidu ad SDK: no ad service here, every load answers "no ad" through the caller's listener.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    public final int dialogType;
    public final int animStyle;

    private BDDialogParams(int dialogType, int animStyle) {
        this.dialogType = dialogType;
        this.animStyle = animStyle;
    }

    public static class Builder {
        private int dialogType;
        private int animStyle;

        public Builder setDlDialogType(int type) {
            this.dialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            this.animStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams(dialogType, animStyle);
        }
    }
}

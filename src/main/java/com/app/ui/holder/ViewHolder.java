/*
 * Carries the root view and close view of a shown native ad. They are set through Builder and
 * fixed once built.
 */
package com.app.ui.holder;

import android.view.View;

/** The views of a shown native ad that the ad SDK needs: its root and its close button. */
public class ViewHolder {
    private final View root;
    private final View closeView;

    public ViewHolder(Builder builder) {
        this.root = builder.root;
        this.closeView = builder.closeView;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Returns the close view itself, the same object given to setCloseView.
     */
    public View getCloseId() {
        return closeView;
    }

    public static class Builder {
        private View root;
        private View closeView;

        public Builder setRoot(View root) {
            this.root = root;
            return this;
        }

        public Builder setCloseView(View closeView) {
            this.closeView = closeView;
            return this;
        }

        /**
         * Copies whatever the builder holds, so a view never set stays null.
         */
        public ViewHolder build() {
            return new ViewHolder(this);
        }
    }
}

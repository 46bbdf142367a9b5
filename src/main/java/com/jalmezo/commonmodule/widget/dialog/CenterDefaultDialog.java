package com.jalmezo.commonmodule.widget.dialog;

import android.os.Bundle;

/**
 * The centred confirm dialog of the camera and call pages: NormalDialog's message dialog, with its
 * listener and whether it may be cancelled given on the builder.
 */
public class CenterDefaultDialog extends NormalDialog {

    public interface OnDialogActionListener extends NormalDialog.OnDialogActionListener {
    }

    public static class Builder extends NormalDialog.Builder {
        private OnDialogActionListener listener;
        private boolean cancelable = true;

        @Override
        public Builder setMessage(String message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public Builder setSingleBtnMsg(String single) {
            super.setSingleBtnMsg(single);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDialogActionListener(OnDialogActionListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public CenterDefaultDialog build() {
            CenterDefaultDialog dialog = new CenterDefaultDialog();
            dialog.setArguments(new Bundle(args));
            dialog.setDialogActionListener(listener);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}

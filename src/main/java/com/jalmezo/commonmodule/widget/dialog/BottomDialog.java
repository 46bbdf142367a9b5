package com.jalmezo.commonmodule.widget.dialog;

import android.view.View;

import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog;

/**
 * A bottom dialog whose tap-outside rule is set by whoever creates it.
 */
public abstract class BottomDialog extends BaseBottomDialog {
    private boolean cancelOutside = true;

    public void setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
    }

    @Override
    public boolean getCancelOutside() {
        return cancelOutside;
    }

    @Override
    public void bindView(View v) {
    }
}

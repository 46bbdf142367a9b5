// Stand-in for XPopup (not served by the registry): a confirm popup with a text field (id et_input) whose text
// goes to the OnInputConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public InputConfirmPopupView setInputConfirmListener(OnInputConfirmListener listener) {
        inputConfirmListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView input = find("et_input");
        if (input != null && hint != null) ((EditText) input).setHint(hint);
        if (tv_confirm != null) {
            tv_confirm.setOnClickListener(v -> {
                if (inputConfirmListener != null) {
                    inputConfirmListener.onConfirm(input == null ? "" : input.getText().toString().trim());
                }
                dismiss();
            });
        }
    }
}

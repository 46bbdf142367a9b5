/*
 * Shows an alert with a caller-supplied message, positive label and listener, plus a cancel
 * button.
 */
package com.jalmezo.commonmodule.permission;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.jalmezo.commonmodule.base.BaseDF;

public class PermissionTipDF extends BaseDF {
    public static final int DEFAULT_RESULT = 0;

    /**
     * Public fields read by onCreateDialog, so they must be set before the dialog is created.
     */
    public String message;
    public String positiveText;
    public DialogInterface.OnClickListener positiveListener;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dismiss())
                .show();
    }
}

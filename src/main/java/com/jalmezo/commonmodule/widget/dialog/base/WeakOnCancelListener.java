/*
 * Forwards onCancel to a listener held only through a weak reference; once nothing else keeps that
 * listener reachable it can be collected, and later cancels are then ignored.
 */
package com.jalmezo.commonmodule.widget.dialog.base;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnCancelListener implements DialogInterface.OnCancelListener{
    private WeakReference<DialogInterface.OnCancelListener> mRef;

    public WeakOnCancelListener(DialogInterface.OnCancelListener original) {
        mRef = new WeakReference<>(original);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener original = mRef.get();
        if (original != null) {
            original.onCancel(dialogInterface);
        }
    }
}

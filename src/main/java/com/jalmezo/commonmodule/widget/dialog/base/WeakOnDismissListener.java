/*
 * Forwards onDismiss to a listener held only through a weak reference; once nothing else keeps
 * that listener reachable it can be collected, and later dismissals are then ignored.
 */
package com.jalmezo.commonmodule.widget.dialog.base;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnDismissListener implements DialogInterface.OnDismissListener{
    private WeakReference<DialogInterface.OnDismissListener> mRef;

    public WeakOnDismissListener(DialogInterface.OnDismissListener original) {
        mRef = new WeakReference<>(original);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        DialogInterface.OnDismissListener original = mRef.get();
        if (original != null) {
            original.onDismiss(dialogInterface);
        }
    }
}

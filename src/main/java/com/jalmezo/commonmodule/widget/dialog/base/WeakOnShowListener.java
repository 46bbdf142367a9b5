/*
 * Forwards onShow to a listener held only through a weak reference; once nothing else keeps that
 * listener reachable it can be collected, and later show events are then ignored.
 */
package com.jalmezo.commonmodule.widget.dialog.base;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

class WeakOnShowListener implements DialogInterface.OnShowListener {
    private WeakReference<DialogInterface.OnShowListener> mRef;

    public WeakOnShowListener(DialogInterface.OnShowListener original) {
        mRef = new WeakReference<>(original);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        DialogInterface.OnShowListener original = mRef.get();

        if (original != null) {
            original.onShow(dialogInterface);
        }
    }
}

/*
 * Static factories that wrap a dialog cancel, dismiss or show listener in the matching
 * weak-reference wrapper; the argument's type picks the overload.
 */
package com.jalmezo.commonmodule.widget.dialog.base;

import android.content.DialogInterface;

class Weak {
    public Weak() {
    }

    public static WeakOnCancelListener proxy(DialogInterface.OnCancelListener original) {
        return new WeakOnCancelListener(original);
    }

    public static WeakOnDismissListener proxy(
            DialogInterface.OnDismissListener original) {
        return new WeakOnDismissListener(original);
    }

    public static WeakOnShowListener proxy(
            DialogInterface.OnShowListener original) {
        return new WeakOnShowListener(original);
    }


}

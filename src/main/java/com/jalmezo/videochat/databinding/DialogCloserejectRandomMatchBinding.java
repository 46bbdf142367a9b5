/*
 * Typed handle to a dialog layout that holds two ShapeBgView controls, cancel and confirm. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding
 * and keeps both views in final fields.
 */
package com.jalmezo.videochat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.ShapeBgView;

public abstract class DialogCloserejectRandomMatchBinding extends ViewDataBinding {
    @NonNull
    public final ShapeBgView cancelView;
    @NonNull
    public final ShapeBgView confirmView;

    public DialogCloserejectRandomMatchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeBgView cancelView, ShapeBgView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

}

/*
 * Typed handle to a hang-up confirmation layout with two ShapeBgView controls, cancel and confirm.
 * The constructor hands component, root and field count to ViewDataBinding and stores both views
 * in final fields.
 */
package com.jalmezo.videochat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.ShapeBgView;

public abstract class VideoDialogSimultaneousCallHangupBinding extends ViewDataBinding {
    @NonNull
    public final ShapeBgView cancelView;
    @NonNull
    public final ShapeBgView confirmView;

    public VideoDialogSimultaneousCallHangupBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeBgView cancelView, ShapeBgView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

}

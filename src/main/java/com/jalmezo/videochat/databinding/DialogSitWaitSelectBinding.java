/*
 * Typed handle to a selection dialog layout holding a WheelView picker and a ShapeBgView save
 * control. The constructor forwards component, root and field count to ViewDataBinding and keeps
 * both views in final fields.
 */
package com.jalmezo.videochat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.jalmezo.commonmodule.widget.ShapeBgView;

public abstract class DialogSitWaitSelectBinding extends ViewDataBinding {
    @NonNull
    public final ShapeBgView saveView;
    @NonNull
    public final WheelView wheelView;

    public DialogSitWaitSelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeBgView saveView, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveView = saveView;
        this.wheelView = wheelView;
    }

}

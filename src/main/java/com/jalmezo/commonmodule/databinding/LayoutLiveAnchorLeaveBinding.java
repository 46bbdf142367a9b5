/*
 * Abstract binding for the anchor-leave layout that holds its image, SVGA animation and leave-text
 * views as final non-null fields. The constructor also receives a leave-time text view but keeps
 * no reference to it.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

abstract public class LayoutLiveAnchorLeaveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivView;
    @NonNull
    public final SVGAImageView leaveSvga;
    @NonNull
    public final TextView tvLeave;

    public LayoutLiveAnchorLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivView, SVGAImageView leaveSvga, TextView tvLeaveTime, TextView tvLeave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivView = ivView;
        this.leaveSvga = leaveSvga;
        this.tvLeave = tvLeave;
    }

}

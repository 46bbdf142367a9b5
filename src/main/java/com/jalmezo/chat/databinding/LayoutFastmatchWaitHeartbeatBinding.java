/*
 * Abstract base binding that holds four views of its layout as final public fields: a
 * ConstraintLayout root, two circular avatars and an SVGA image view.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class LayoutFastmatchWaitHeartbeatBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView partnerAvatar;
    @NonNull
    public final RawSvgaImageView ivHeartbeat;
    @NonNull
    public final CircleImageView myAvatar;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutFastmatchWaitHeartbeatBinding(Object obj, View view, int i10, ConstraintLayout constraintLayout, CircleImageView circleImageView, RawSvgaImageView rawSvgaImageView, CircleImageView circleImageView2) {
        // Parameter order differs from field order: the first CircleImageView becomes
        // partnerAvatar and the second myAvatar, so subclasses must pass views in that order.
        super(obj, view, i10);
        this.rootLayout = constraintLayout;
        this.partnerAvatar = circleImageView;
        this.ivHeartbeat = rawSvgaImageView;
        this.myAvatar = circleImageView2;
    }
}

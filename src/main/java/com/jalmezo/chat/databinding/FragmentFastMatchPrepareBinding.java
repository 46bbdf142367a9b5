/*
 * Abstract binding for the fast-match prepare screen that holds the inflated views as final fields
 * plus a bindable click listener, and leaves applying that listener to the concrete subclass. The
 * constructor registers the included bottom-button binding as contained so that rebinds reach it
 * as well.
 */
package com.jalmezo.chat.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;

public abstract class FragmentFastMatchPrepareBinding extends ViewDataBinding {

    @NonNull
    public final FontIconView fontIcon;

    @NonNull
    public final ItemBottomFastMatchBtnBinding bottomBtnBinding;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextureView prepareTextureView;
    @Bindable
    public View.OnClickListener clickListener;

    public FragmentFastMatchPrepareBinding(Object obj, View view, int i2, FontIconView fontIconView, ItemBottomFastMatchBtnBinding itemBottomFastMatchBtnBinding, View view2, RawSvgaImageView rawSvgaImageView, TextureView textureView) {
        super(obj, view, i2);
        this.fontIcon = fontIconView;
        this.bottomBtnBinding = itemBottomFastMatchBtnBinding;
        // Links the included layout's binding to this parent, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.bottomBtnBinding);
        this.statusBar = view2;
        this.prepareTextureView = textureView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}

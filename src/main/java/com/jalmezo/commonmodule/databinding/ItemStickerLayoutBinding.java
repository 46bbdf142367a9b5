/*
 * Declares the views of a sticker item and its two binding variables, a StickersItemBean and a
 * nullable Boolean selection flag. The subclass implements both setters and turns them into
 * border, check icon, progress and vip badge state.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CircularProgressView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.commonmodule.xdialog.entity.StickersItemBean;

public abstract class ItemStickerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CircularProgressView progress;

    @NonNull
    public final VipDrawable vipBadge;

    /**
     * Set through setStickersItemBean; null until then.
     */
    @Bindable
    public StickersItemBean mStickersItemBean;

    /**
     * Boxed, so it may be null; the subclass unboxes a null value to false.
     */
    @Bindable
    public Boolean mSelected;

    /**
     * container is also the layout root, which the subclass passes from slot 0.
     */
    public ItemStickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView selectedIcon, RoundedImageView image, ConstraintLayout container
        , CircularProgressView progress, VipDrawable vipBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedIcon = selectedIcon;
        this.image = image;
        this.container = container;
        this.progress = progress;
        this.vipBadge = vipBadge;
    }

    public abstract void setStickersItemBean(@Nullable StickersItemBean stickersItemBean);

    public abstract void setSelected(@Nullable Boolean selected);
}

/*
 * Holds the seven views of a list-item layout: an image, a name, a flag image, a country name,
 * VipDrawable and SweetDrawable widgets, and a FontIconView for selection.
 * DialogFastGuideFollowItemBindingImpl fills each field from one slot of its view array, and no
 * data is bound.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.SweetDrawable;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class DialogFastGuideFollowItemBinding extends ViewDataBinding {

    /**
     * Filled from the view with id imageView2, slot 1.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameText;

    /**
     * Filled from id nationalFlagIv, slot 3; countryNameText comes from id tv_countryname, slot 4.
     */
    @NonNull
    public final ImageView nationalFlagIv;

    /**
     * Filled from id select, slot 7, which is the last slot in the array.
     */
    @NonNull
    public final FontIconView selectIcon;

    @NonNull
    public final SweetDrawable sweetDrawable;

    @NonNull
    public final TextView countryNameText;

    @NonNull
    public final VipDrawable vipDrawable;

    /**
     * The parameter order here must match the order of the casts in the Impl constructor; changing
     * one means changing the other.
     */
    public DialogFastGuideFollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView nameText, ImageView nationalFlagIv, FontIconView selectIcon, SweetDrawable sweetDrawable, TextView countryNameText, VipDrawable vipDrawable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.nationalFlagIv = nationalFlagIv;
        this.selectIcon = selectIcon;
        this.sweetDrawable = sweetDrawable;
        this.countryNameText = countryNameText;
        this.vipDrawable = vipDrawable;
    }

}

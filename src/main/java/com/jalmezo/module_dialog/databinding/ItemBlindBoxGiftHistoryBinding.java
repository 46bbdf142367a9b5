/*
 * Declares the view references and the one bindable variable for a blind box gift history row;
 * ItemBlindBoxGiftHistoryBindingImpl fills them from the inflated layout and supplies the setter.
 */
package com.jalmezo.module_dialog.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.module_dialog.blindboxgift.bean.BlindBoxGiftHistoryInfo;

/**
 * 盲盒礼物历史记录的数据绑定
 */
public abstract class ItemBlindBoxGiftHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView completedTimeView;
    @NonNull
    public final TextView rewardIntegralsView;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final VipDrawable levelView;

    /**
     * Written by setGiftHistoryInfo in the subclass and read there by executeBindings to fill the
     * avatar, name and flag views.
     */
    @Bindable
    public BlindBoxGiftHistoryInfo giftHistoryInfo;

    /**
     * The subclass passes views taken from its mapped bindings array, so the order of the
     * arguments here must match the casts there.
     */
    public ItemBlindBoxGiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llUserNameInfo, TextView completedTimeView, TextView rewardIntegralsView
            , TextView userNameView, CircleImageView avatarView, VipDrawable levelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completedTimeView = completedTimeView;
        this.rewardIntegralsView = rewardIntegralsView;
        this.userNameView = userNameView;
        this.avatarView = avatarView;
        this.levelView = levelView;
    }

    /**
     * Null is allowed; executeBindings then hands null name, picture and flag values to the views.
     */
    public abstract void setGiftHistoryInfo(@Nullable BlindBoxGiftHistoryInfo giftHistoryInfo);

}

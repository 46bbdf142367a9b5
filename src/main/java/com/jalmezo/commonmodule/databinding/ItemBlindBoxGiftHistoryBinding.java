/*
 * Declares the views of a blind-box gift history row and the BlindBoxGiftHistoryInfo variable they
 * show; the subclass implements the setter and decides which views the variable fills. The
 * constructor only stores the views the subclass extracts from the inflated layout.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxGiftHistoryInfo;

public abstract class ItemBlindBoxGiftHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView collectiveCompletedTime;

    @NonNull
    public final TextView rewardIntegrals;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final VipDrawable vipLevel;

    /**
     * Last value given to setBlindBoxGiftHistoryInfo, null until set; the getter returns it as is.
     */
    @Bindable
    public BlindBoxGiftHistoryInfo mBlindBoxGiftHistoryInfo;

    /**
     * Views arrive by position, so this order must match the casts in the subclass constructor.
     */
    public ItemBlindBoxGiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView countryFlag, TextView collectiveCompletedTime, TextView rewardIntegrals
        , TextView nickName, CircleImageView avatar, VipDrawable vipLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryFlag = countryFlag;
        this.collectiveCompletedTime = collectiveCompletedTime;
        this.rewardIntegrals = rewardIntegrals;
        this.nickName = nickName;
        this.avatar = avatar;
        this.vipLevel = vipLevel;
    }

    public abstract void setBlindBoxGiftHistoryInfo(@Nullable BlindBoxGiftHistoryInfo blindBoxGiftHistoryInfo);

    @Nullable
    public BlindBoxGiftHistoryInfo getBlindBoxGiftHistoryInfo() {
        return mBlindBoxGiftHistoryInfo;
    }
}

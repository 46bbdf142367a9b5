/*
 * Holds final, non-null references to six views of the dialog_fill_up_reward_box_open_result
 * layout and offers the static ways to get a binding for it. Every inflate and bind overload ends
 * in the Data Binding library's ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the result is cast to this type. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept the
 * component as an Object. A subclass fills the fields once through the constructor.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class DialogFillUpRewardBoxOpenResultBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clytContent;
    @NonNull
    public final ImageView ivGame;
    @NonNull
    public final LinearLayout llytPlayGame;
    @NonNull
    public final RawPagImageView pagBoxOpen;
    @NonNull
    public final ImageView topDiamondIcon;
    @NonNull
    public final TextView tvDiamond;

    /**
     * Assigns each view once, so the references stay fixed for the binding's lifetime;
     * localFieldCount goes to the base class as the number of observed fields it must track.
     */
    public DialogFillUpRewardBoxOpenResultBinding(Object obj, View view, int localFieldCount, ConstraintLayout clytContent, ImageView ivGame, LinearLayout llytPlayGame, RawPagImageView pagBoxOpen, ImageView topDiamondIcon, TextView tvDiamond) {
        super(obj, view, localFieldCount);
        this.clytContent = clytContent;
        this.ivGame = ivGame;
        this.llytPlayGame = llytPlayGame;
        this.pagBoxOpen = pagBoxOpen;
        this.topDiamondIcon = topDiamondIcon;
        this.tvDiamond = tvDiamond;
    }

    /**
     * Attaches a binding to a view already inflated from this layout rather than inflating a new
     * one.
     */
    public static DialogFillUpRewardBoxOpenResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFillUpRewardBoxOpenResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag; it only has an effect when viewGroup is non-null.
     */
    @NonNull
    public static DialogFillUpRewardBoxOpenResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFillUpRewardBoxOpenResultBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogFillUpRewardBoxOpenResultBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_fill_up_reward_box_open_result);
    }

    @Deprecated
    @NonNull
    public static DialogFillUpRewardBoxOpenResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogFillUpRewardBoxOpenResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fill_up_reward_box_open_result, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static DialogFillUpRewardBoxOpenResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (DialogFillUpRewardBoxOpenResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fill_up_reward_box_open_result, null, false, obj);
    }
}

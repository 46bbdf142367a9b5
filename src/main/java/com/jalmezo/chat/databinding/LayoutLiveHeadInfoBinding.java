/*
 * Data-binding base for layout_live_head_info, exposing its views as public final fields plus a
 * @Bindable LiveRoomBasicInfo that a generated subclass turns into view updates. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. They use DataBindingUtil's default component unless one is passed, then cast the
 * result to this type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.entity.LiveRoomBasicInfo;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.nim.R;

public abstract class LayoutLiveHeadInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView applyCount;
    /**
     * Written by setBasicInfo in the subclass; null is allowed, and the next binding pass then
     * sets the title text to null.
     */
    @Bindable
    protected LiveRoomBasicInfo mBasicInfo;
    @NonNull
    public final LinearLayout headInfo;
    @NonNull
    public final ImageView ivEarnIcon;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final TextView liveNumBean;
    @NonNull
    public final TextView liveNumTv;
    @NonNull
    public final TextView liveTitletv;
    @NonNull
    public final LoadMoreRecyclerView recyclerMembers;
    @NonNull
    public final CMProfilePhotoRelativeLayout rlHead;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Callers must go through this rather than assigning mBasicInfo, because the implementation
     * also marks the binding dirty and requests a rebind; without that the views never update.
     */
    public abstract void setBasicInfo(@Nullable LiveRoomBasicInfo liveRoomBasicInfo);

    /**
     * The view arguments are positional and four of them are TextViews, so the subclass's argument
     * order must line up with these assignments.
     */
    public LayoutLiveHeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyCount2, LinearLayout headInfo2, ImageView ivEarnIcon2, ImageView ivFollow2, TextView liveNumBean2, TextView liveNumTv2, TextView liveTitletv2, LoadMoreRecyclerView recyclerMembers2, CMProfilePhotoRelativeLayout rlHead2, ConstraintLayout root2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyCount = applyCount2;
        this.headInfo = headInfo2;
        this.ivEarnIcon = ivEarnIcon2;
        this.ivFollow = ivFollow2;
        this.liveNumBean = liveNumBean2;
        this.liveNumTv = liveNumTv2;
        this.liveTitletv = liveTitletv2;
        this.recyclerMembers = recyclerMembers2;
        this.rlHead = rlHead2;
        this.root = root2;
    }

    /**
     * Returns whatever was last passed to setBasicInfo, possibly null; it reads nothing back from
     * the views.
     */
    @Nullable
    public LiveRoomBasicInfo getBasicInfo() {
        return this.mBasicInfo;
    }

    @NonNull
    public static LayoutLiveHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root2, boolean attachToRoot) {
        // Passes the default component through; root2 and attachToRoot are handed on unchanged to
        // the inflater.
        return inflate(inflater, root2, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLiveHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root2, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLiveHeadInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_head_info, root2, attachToRoot, component);
    }

    @NonNull
    public static LayoutLiveHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLiveHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLiveHeadInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_head_info, null, false, component);
    }

    /**
     * Intended for a view already inflated from layout_live_head_info, since the lookup is keyed
     * by that layout id and the result is cast to this type.
     */
    public static LayoutLiveHeadInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLiveHeadInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLiveHeadInfoBinding) ViewDataBinding.bind(component, view, (int) R.layout.layout_live_head_info);
    }
}

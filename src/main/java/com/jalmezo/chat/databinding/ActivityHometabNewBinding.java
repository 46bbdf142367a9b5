/*
 * Keeps direct references to the views of the activity_hometab_new layout plus one bindable click
 * listener, and supplies static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_hometab_new, and the result is cast to this abstract
 * type. The data binding runtime therefore decides which concrete subclass is built, and that
 * subclass also supplies setClick. The view fields are filled once, in the constructor, and stay
 * fixed for the life of the binding. After construction only mClick changes.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.renderer.widget.BeautyDownloadProgressView;
import com.caltaro.skin.custom.SkinGoneLine;
import com.jalmezo.chat.R;
import com.jalmezo.chat.singleLive.view.FastMatchDragView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class ActivityHometabNewBinding extends ViewDataBinding {
    @NonNull
    public final BeautyDownloadProgressView beautyDownload;
    @NonNull
    public final SkinGoneLine bottomLine;
    @NonNull
    public final ImageView bottomTabBg;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final FastMatchDragView fastMatch;
    @NonNull
    public final ConstraintLayout homeRootView;
    @NonNull
    public final ImageView imageAdd;
    @NonNull
    public final ImageView imageGroup;
    @NonNull
    public final ImageView imageLiveList;
    @NonNull
    public final ImageView imageMine;
    @NonNull
    public final ImageView imageParty;
    @NonNull
    public final ImageView ivTipArrow;
    @Bindable
    protected View.OnClickListener mClick;
    @NonNull
    public final FrameLayout llContent;
    @NonNull
    public final RawPagSmallImageView pagGroup;
    @NonNull
    public final RawPagSmallImageView pagLive;
    @NonNull
    public final RawPagSmallImageView pagMe;
    @NonNull
    public final RawPagSmallImageView pagParty;
    @NonNull
    public final RawPagSmallImageView pagReturnArrow;
    @NonNull
    public final RawPagSmallImageView pagReturnDiamond;
    @NonNull
    public final ConstraintLayout returnDiamondTipLayout;
    @NonNull
    public final ConstraintLayout returnInfoLayout;
    @NonNull
    public final RelativeLayout rlTabAdd;
    @NonNull
    public final RelativeLayout rlTabGroup;
    @NonNull
    public final RelativeLayout rlTabLiveList;
    @NonNull
    public final RelativeLayout rlTabMine;
    @NonNull
    public final RelativeLayout rlTabParty;
    @NonNull
    public final LinearLayout tabbar;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView unReadMomentNumTv;
    @NonNull
    public final TextView unReadNumTv;

    /**
     * Returns whatever listener is stored at the moment, or null if none has been assigned; there
     * is no fallback listener.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Abstract here, so what happens when a listener is set comes from the concrete subclass that
     * the factories return. Passing null is allowed by the annotation and stores no listener.
     */
    public abstract void setClick(@Nullable View.OnClickListener onClickListener);

    /**
     * Receives the views already found in the inflated hierarchy and stores each one in the final
     * field of the same name. The arguments are positional, so adding, removing or reordering a
     * view changes this signature and its caller together. obj is the binding component and i is
     * the count of observed local fields, both handed straight to ViewDataBinding.
     */
    public ActivityHometabNewBinding(Object obj, View view, int i, BeautyDownloadProgressView beautyDownload, SkinGoneLine bottomLine, ImageView bottomTabBg, FrameLayout content, FastMatchDragView fastMatch, ConstraintLayout homeRootView, ImageView imageAdd, ImageView imageGroup, ImageView imageLiveList, ImageView imageMine, ImageView imageParty, ImageView ivTipArrow, FrameLayout llContent, RawPagSmallImageView pagGroup, RawPagSmallImageView pagLive, RawPagSmallImageView pagMe, RawPagSmallImageView pagParty, RawPagSmallImageView pagReturnArrow, RawPagSmallImageView pagReturnDiamond, ConstraintLayout returnDiamondTipLayout, ConstraintLayout returnInfoLayout, RelativeLayout rlTabAdd, RelativeLayout rlTabGroup, RelativeLayout rlTabLiveList, RelativeLayout rlTabMine, RelativeLayout rlTabParty, LinearLayout tabbar, TextView tvTip, TextView unReadMomentNumTv, TextView unReadNumTv) {
        super(obj, view, i);
        this.beautyDownload = beautyDownload;
        this.bottomLine = bottomLine;
        this.bottomTabBg = bottomTabBg;
        this.content = content;
        this.fastMatch = fastMatch;
        this.homeRootView = homeRootView;
        this.imageAdd = imageAdd;
        this.imageGroup = imageGroup;
        this.imageLiveList = imageLiveList;
        this.imageMine = imageMine;
        this.imageParty = imageParty;
        this.ivTipArrow = ivTipArrow;
        this.llContent = llContent;
        this.pagGroup = pagGroup;
        this.pagLive = pagLive;
        this.pagMe = pagMe;
        this.pagParty = pagParty;
        this.pagReturnArrow = pagReturnArrow;
        this.pagReturnDiamond = pagReturnDiamond;
        this.returnDiamondTipLayout = returnDiamondTipLayout;
        this.returnInfoLayout = returnInfoLayout;
        this.rlTabAdd = rlTabAdd;
        this.rlTabGroup = rlTabGroup;
        this.rlTabLiveList = rlTabLiveList;
        this.rlTabMine = rlTabMine;
        this.rlTabParty = rlTabParty;
        this.tabbar = tabbar;
        this.tvTip = tvTip;
        this.unReadMomentNumTv = unReadMomentNumTv;
        this.unReadNumTv = unReadNumTv;
    }

    /**
     * Inflates with no parent and the default component by way of the two-argument overload. The
     * returned root is not attached anywhere, so the caller must add binding.getRoot() itself, for
     * example with setContentView.
     */
    @NonNull
    public static ActivityHometabNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup supplies layout params for the root. z works as in LayoutInflater.inflate: true
     * attaches the root to viewGroup right away, false only uses viewGroup for the params.
     */
    @NonNull
    public static ActivityHometabNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component as obj; the non-deprecated three-argument form
     * reaches it by passing DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivityHometabNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only if inflateInternal builds the binding class registered for this
        // layout id; any other class returned here throws ClassCastException.
        return (ActivityHometabNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_hometab_new, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityHometabNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attachToRoot false yields a detached root, which is the path the
        // one-argument inflate takes.
        return (ActivityHometabNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_hometab_new, null, false, obj);
    }

    /**
     * Wraps a view that was already inflated from activity_hometab_new, using the default
     * component, instead of inflating a new hierarchy.
     */
    public static ActivityHometabNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHometabNewBinding bind(@NonNull View view, @Nullable Object obj) {
        // Looks the views up under the given root by the same layout id, and the result is cast to
        // this type in the same way as in inflate.
        return (ActivityHometabNewBinding) ViewDataBinding.bind(obj, view, R.layout.activity_hometab_new);
    }
}

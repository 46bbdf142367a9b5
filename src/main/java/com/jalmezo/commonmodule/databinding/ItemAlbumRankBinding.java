/*
 * Holds typed references to the seventeen views of the item_album_rank layout and provides the
 * static entry points that produce them. Each inflate overload falls through to
 * ViewDataBinding.inflateInternal with R.layout.item_album_rank, and each bind overload falls
 * through to ViewDataBinding.bind with the same id. Whenever a caller passes no component,
 * DataBindingUtil's default component is used. ItemAlbumRankBindingImpl extends this class and
 * supplies every field through the constructor, so the fields are set once and never reassigned.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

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

import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemAlbumRankBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAlbum;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final CircleImageView cvHead;
    @NonNull
    public final RoundedImageView ivAlbum1;
    @NonNull
    public final RoundedImageView ivAlbum2;
    @NonNull
    public final RoundedImageView ivAlbum3;
    @NonNull
    public final ImageView ivAlbumMode;
    @NonNull
    public final ImageView ivBean;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivPrivate;
    @NonNull
    public final LinearLayout llUserInfoContent;
    @NonNull
    public final TextView tvAlbumCount;
    @NonNull
    public final TextView tvAlbumEarn;
    @NonNull
    public final TextView tvAlbumNo;
    @NonNull
    public final TextView tvUserName;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View userStatus;
    @NonNull
    public final VipDrawable vipDrawable;

    /**
     * The superclass records _localFieldCount as the number of observable fields to track;
     * ItemAlbumRankBindingImpl passes 0. Views are assigned by argument position, so a caller must
     * pass them in exactly this order.
     */
    public ItemAlbumRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAlbum,
                                   ConstraintLayout clRoot, CircleImageView cvHead, RoundedImageView ivAlbum1,
                                   RoundedImageView ivAlbum2, RoundedImageView ivAlbum3, ImageView ivAlbumMode,
                                   ImageView ivBean, ImageView ivCountry, ImageView ivPrivate,
                                   LinearLayout llUserInfoContent, TextView tvAlbumCount, TextView tvAlbumEarn, 
                                   TextView tvAlbumNo, TextView tvUserName, View userStatus, VipDrawable vipDrawable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAlbum = clAlbum;
        this.clRoot = clRoot;
        this.cvHead = cvHead;
        this.ivAlbum1 = ivAlbum1;
        this.ivAlbum2 = ivAlbum2;
        this.ivAlbum3 = ivAlbum3;
        this.ivAlbumMode = ivAlbumMode;
        this.ivBean = ivBean;
        this.ivCountry = ivCountry;
        this.ivPrivate = ivPrivate;
        this.llUserInfoContent = llUserInfoContent;
        this.tvAlbumCount = tvAlbumCount;
        this.tvAlbumEarn = tvAlbumEarn;
        this.tvAlbumNo = tvAlbumNo;
        this.tvUserName = tvUserName;
        this.userStatus = userStatus;
        this.vipDrawable = vipDrawable;
    }

    @NonNull
    public static ItemAlbumRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlbumRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, LayoutInflater resolves the item's layout parameters against that
        // parent; with attachToRoot true, the item is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlbumRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_album_rank and binds the result through the given component; the
        // type argument only fixes the return type.
        return ViewDataBinding.<ItemAlbumRankBinding>inflateInternal(inflater, R.layout.item_album_rank, root, attachToRoot, component);
    }

    /**
     * view must be the root of an inflated item_album_rank layout, because binding starts from
     * that root's tag.
     */
    public static ItemAlbumRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlbumRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.item_album_rank resolving to an implementation of this
        // class.
        return (ItemAlbumRankBinding) bind(component, view, R.layout.item_album_rank);
    }

    @Deprecated
    @NonNull
    public static ItemAlbumRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parentless case above: with a null parent, LayoutInflater ignores the root's
        // layout_ attributes, so the caller must set layout parameters itself if they matter.
        return ViewDataBinding.<ItemAlbumRankBinding>inflateInternal(inflater, R.layout.item_album_rank, null, false, component);
    }
}

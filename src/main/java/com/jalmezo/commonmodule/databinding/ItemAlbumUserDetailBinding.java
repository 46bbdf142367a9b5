/*
 * Holds typed references to the nineteen views of the item_album_user_detail layout, including
 * three rounded album thumbnails and several status, count and add controls. Static inflate
 * overloads lead to ViewDataBinding.inflateInternal with R.layout.item_album_user_detail, and bind
 * overloads lead to ViewDataBinding.bind with the same id. The two-argument and four-argument
 * forms receive DataBindingUtil's default component when the caller passes none. A subclass must
 * pass every view through the constructor. Because the fields are final and public, callers read
 * views straight from the binding instead of looking them up by id.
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

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class ItemAlbumUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clViewCount;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final RoundedImageView ivAlbum1;
    @NonNull
    public final RoundedImageView ivAlbum2;
    @NonNull
    public final RoundedImageView ivAlbum3;
    @NonNull
    public final ImageView ivAlbumMode;
    @NonNull
    public final ImageView ivAlbumViewCount;
    @NonNull
    public final ImageView ivAlbumVip;
    @NonNull
    public final ImageView ivPrivate;
    @NonNull
    public final ImageView ivSelectTag;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llCoverStatus;
    @NonNull
    public final TextView tvAlbumCount;
    @NonNull
    public final TextView tvAlbumTime;
    @NonNull
    public final TextView tvAlbumTitle;
    @NonNull
    public final TextView tvAlbumViewCount;
    @NonNull
    public final TextView tvStatus;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vAddAlbum;

    /**
     * Each view is stored by argument position, so a subclass must pass the nineteen views in
     * exactly this order. _localFieldCount goes to the superclass and gives the number of
     * observable fields it must track.
     */
    public ItemAlbumUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout clRoot, ConstraintLayout clViewCount, ImageView ivAdd, RoundedImageView ivAlbum1,
                                         RoundedImageView ivAlbum2, RoundedImageView ivAlbum3, ImageView ivAlbumMode, ImageView ivAlbumViewCount,
                                         ImageView ivAlbumVip, ImageView ivPrivate, ImageView ivSelectTag, ImageView ivStatus, LinearLayout llCoverStatus,
                                         TextView tvAlbumCount, TextView tvAlbumTime, TextView tvAlbumTitle, TextView tvAlbumViewCount, TextView tvStatus,
                                         View vAddAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clViewCount = clViewCount;
        this.ivAdd = ivAdd;
        this.ivAlbum1 = ivAlbum1;
        this.ivAlbum2 = ivAlbum2;
        this.ivAlbum3 = ivAlbum3;
        this.ivAlbumMode = ivAlbumMode;
        this.ivAlbumViewCount = ivAlbumViewCount;
        this.ivAlbumVip = ivAlbumVip;
        this.ivPrivate = ivPrivate;
        this.ivSelectTag = ivSelectTag;
        this.ivStatus = ivStatus;
        this.llCoverStatus = llCoverStatus;
        this.tvAlbumCount = tvAlbumCount;
        this.tvAlbumTime = tvAlbumTime;
        this.tvAlbumTitle = tvAlbumTitle;
        this.tvAlbumViewCount = tvAlbumViewCount;
        this.tvStatus = tvStatus;
        this.vAddAlbum = vAddAlbum;
    }

    @NonNull
    public static ItemAlbumUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlbumUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // With a parent, LayoutInflater resolves the item's layout parameters against it;
        // attachToRoot true also adds the item to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlbumUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_album_user_detail and binds the new tree through the given
        // component.
        return ViewDataBinding.<ItemAlbumUserDetailBinding>inflateInternal(inflater, R.layout.item_album_user_detail, root, attachToRoot, component);
    }

    public static ItemAlbumUserDetailBinding bind(@NonNull View view) {
        // view must be the root of an inflated item_album_user_detail layout, because binding
        // starts from that root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlbumUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.item_album_user_detail resolving to an implementation of
        // this class.
        return (ItemAlbumUserDetailBinding) bind(component, view, R.layout.item_album_user_detail);
    }

    @Deprecated
    @NonNull
    public static ItemAlbumUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the caller
        // sets layout parameters if they matter.
        return ViewDataBinding.<ItemAlbumUserDetailBinding>inflateInternal(inflater, R.layout.item_album_user_detail, null, false, component);
    }
}

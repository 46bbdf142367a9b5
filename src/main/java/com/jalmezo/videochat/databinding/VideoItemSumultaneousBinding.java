/*
 * Typed handle to a list item layout that holds name, count and tag TextViews, a CircleImageView
 * avatar, a status ImageView, a FontIconView, a mask View, a CardView and a VipDrawable view. The
 * constructor forwards component, root and field count to ViewDataBinding and keeps nine of these
 * views in final fields.
 */
package com.jalmezo.videochat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class VideoItemSumultaneousBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameTv;
    /**
     * Plain View, so only View methods are available on it.
     */
    @NonNull
    public final View maskView;
    /**
     * Circular avatar image from the shared roundview widgets.
     */
    @NonNull
    public final CircleImageView avatarIv;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final ImageView statusIv;
    @NonNull
    public final FontIconView iconView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView tagTv;
    /**
     * VipDrawable is used here as a view in the item layout.
     */
    @NonNull
    public final VipDrawable vipView;

    /**
     * nameTv, countTv and tagTv are all TextView. A swapped argument still compiles and puts text
     * in the wrong label.
     */
    public VideoItemSumultaneousBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView nameTv, View maskView, CircleImageView avatarIv,
            TextView countTv, ImageView statusIv, FontIconView iconView, CardView cardView,
            TextView tagTv, VipDrawable vipView, TextView extraTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
        this.maskView = maskView;
        this.avatarIv = avatarIv;
        this.countTv = countTv;
        this.statusIv = statusIv;
        this.iconView = iconView;
        this.cardView = cardView;
        this.tagTv = tagTv;
        this.vipView = vipView;
    }

}

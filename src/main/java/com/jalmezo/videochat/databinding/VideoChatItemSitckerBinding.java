/*
 * Declares the typed view fields of a sticker item layout: a download view, a rounded image, a
 * circular progress view and a VIP level view, each marked non-null and assigned once at
 * construction.
 */
package com.jalmezo.videochat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CircularProgressView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class VideoChatItemSitckerBinding extends ViewDataBinding {

    @NonNull
    public final View downloadView;
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final CircularProgressView progressView;
    @NonNull
    public final VipDrawable vipLevelView;

    /**
     * Passes the binding component, root and observed-field count up to ViewDataBinding, then
     * stores the four views as the subclass supplies them.
     */
    public VideoChatItemSitckerBinding(Object _bindingComponent, View _root, int _localFieldCount, View downloadView, RoundedImageView imageView, CircularProgressView progressView, VipDrawable vipLevelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadView = downloadView;
        this.imageView = imageView;
        this.progressView = progressView;
        this.vipLevelView = vipLevelView;
    }
}

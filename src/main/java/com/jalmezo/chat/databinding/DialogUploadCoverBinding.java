/*
 * Holds the views of a photo-upload layout: a select-photo label, a cancel label, a status view, a
 * divider view and a loading area. DialogUploadCoverBindingImpl finds them by id and passes them
 * in; no data is bound.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RadiusCardView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;

public abstract class DialogUploadCoverBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ConstraintLayout loadLayout;

    /**
     * Filled from id select_photo, slot 5; cancelText comes from id cancel, slot 7.
     */
    @NonNull
    public final TextView selectPhotoText;

    /**
     * Filled from id statusView, slot 4.
     */
    @NonNull
    public final View statusView;

    /**
     * Filled from id view2, slot 6.
     */
    @NonNull
    public final View dividerView;

    public DialogUploadCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, RadiusCardView containerLayout, LinearLayout linearLayout, ConstraintLayout loadLayout, RawSvgaImageView loadingSvga, TextView selectPhotoText, View statusView, TextView infoText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.loadLayout = loadLayout;
        this.selectPhotoText = selectPhotoText;
        this.statusView = statusView;
        this.dividerView = dividerView;
    }

}

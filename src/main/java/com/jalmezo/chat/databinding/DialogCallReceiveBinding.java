/*
 * Declares the views and two bindable values, a click listener and a user entity, for a layout
 * with a name, a profile photo, and accept and reject areas. DialogCallReceiveBindingImpl passes
 * the views in through the constructor and implements both setters. Code that holds the binding
 * sets the listener and user, and the Impl then updates the views from them.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class DialogCallReceiveBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final VipDrawable vipDrawable;

    @NonNull
    public final CMProfilePhotoRelativeLayout profilePhotoLayout;

    @NonNull
    public final ConstraintLayout rejectLayout;

    @NonNull
    public final ConstraintLayout acceptLayout;

    @NonNull
    public final TextView rejectTimeText;

    /**
     * The Impl's click callback reads this when the click happens, so both the accept and reject
     * areas reach whichever listener is current at that moment.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The Impl reads getName() from this on each bind pass that has dirty bit 2 or 4 set, and
     * shows the result in nameText.
     */
    @Bindable
    public UserHomePageEntity mUserHome;

    public DialogCallReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, VipDrawable vipDrawable, CMProfilePhotoRelativeLayout profilePhotoLayout, ConstraintLayout rejectLayout, ImageView rejectIcon, ImageView acceptIcon, ConstraintLayout acceptLayout, TextView rejectTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.vipDrawable = vipDrawable;
        this.profilePhotoLayout = profilePhotoLayout;
        this.rejectLayout = rejectLayout;
        this.acceptLayout = acceptLayout;
        this.rejectTimeText = rejectTimeText;
    }

    /**
     * The Impl stores the listener, sets dirty bit 1 and requests a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * The Impl stores the user, sets dirty bit 2 and requests a rebind; a null user makes the Impl
     * pass a null name to nameText.
     */
    public abstract void setUser(@Nullable UserHomePageEntity user);

}

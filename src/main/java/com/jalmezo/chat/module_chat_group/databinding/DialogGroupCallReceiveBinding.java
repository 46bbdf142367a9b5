/*
 * Abstract binding for an incoming group-call dialog. It exposes the caller's name, VIP and avatar
 * views, the accept and reject layouts and a time text, plus two bindable variables set through
 * abstract setters.
 */
package com.jalmezo.chat.module_chat_group.databinding;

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

public abstract class DialogGroupCallReceiveBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @NonNull
    public final VipDrawable vipView;
    @NonNull
    public final CMProfilePhotoRelativeLayout avatarLayout;
    @NonNull
    public final ConstraintLayout rejectLayout;
    @NonNull
    public final ConstraintLayout acceptLayout;
    @NonNull
    public final TextView timeView;

    /**
     * The implementation shares this one listener between the accept and reject layouts.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * The implementation shows its name in nameView and shows no name when it is null.
     */
    @Bindable
    public UserHomePageEntity mUserInfo;

    /**
     * Keeps six of the eight views it receives as fields; the accept and reject image views are
     * only parameters.
     */
    public DialogGroupCallReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
        , VipDrawable vipView
        , CMProfilePhotoRelativeLayout avatarLayout
        , ConstraintLayout rejectLayout
        , ImageView vcIvAccept
        , ImageView vcIvReject
        , ConstraintLayout acceptLayout
        , TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.vipView = vipView;
        this.avatarLayout = avatarLayout;
        this.rejectLayout = rejectLayout;
        this.acceptLayout = acceptLayout;
        this.timeView = timeView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * The implementation records the user and schedules a rebind that refreshes the name.
     */
    public abstract void setUserInfo(@Nullable UserHomePageEntity userInfo);

}

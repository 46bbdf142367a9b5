/*
 * Declares the avatar, earnings text and username views of one PK result row, along with the
 * pkResult variable they are bound from. setPkResult is left to the subclass.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.entity.LiveRoomPkResult;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemLivePkResultBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView earnText;
    @NonNull
    public final TextView usernameText;

    @Bindable
    public LiveRoomPkResult pkResult;

    /**
     * The gift icon is accepted but not kept, and imgHead, liveGiftEarn and tvUsername become
     * avatarImage, earnText and usernameText.
     */
    public ItemLivePkResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imgHead, TextView liveGiftEarn, ImageView liveGiftIcon, TextView tvUsername
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = imgHead;
        this.earnText = liveGiftEarn;
        this.usernameText = tvUsername;
    }

    public abstract void setPkResult(@Nullable LiveRoomPkResult pkResult);
}

/*
 * Holds typed references to the views of a like-list item and attaches them to an inflated view.
 * Both bind overloads end in ViewDataBinding's bind with layout item_like_item1, and the concrete
 * subclass supplies the view lookups. The binding declares no variables and no observed fields, so
 * LOCAL_FIELD_COUNT is 0.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.SweetDrawable;

public abstract class ItemLikeItem1Binding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView countryFlagImage;
    @NonNull
    public final TextView countryNameText;
    @NonNull
    public final TextView chatPriceText;
    @NonNull
    public final CMProfilePhotoRelativeLayout headLayout;
    @NonNull
    public final SweetDrawable sweetDrawable;

    /**
     * Parameters arrive in the subclass's slot order. rlCountry is taken but not kept, and rlHead
     * and tvChatPrice are exposed as headLayout and chatPriceText.
     */
    public ItemLikeItem1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView countryFlagImage, FrameLayout contentLayout, RelativeLayout rlCountry
        , CMProfilePhotoRelativeLayout rlHead, SweetDrawable sweetDrawable, TextView tvChatPrice
        , TextView tvCountryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryFlagImage = countryFlagImage;
        this.contentLayout = contentLayout;
        this.headLayout = rlHead;
        this.sweetDrawable = sweetDrawable;
        this.chatPriceText = tvChatPrice;
        this.countryNameText = tvCountryName;
    }

  @NonNull
  public static ItemLikeItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikeItem1Binding)bind(component, view, R.layout.item_like_item1);
  }
}

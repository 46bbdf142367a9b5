/*
 * Abstract binding for a lucky-win gift layout, holding final references to a circular avatar, a
 * gift image, the root ConstraintLayout and two text views. The static bind call attaches a
 * binding to a view that is already inflated, using the default binding component and this
 * module's layout id.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundview.CircleImageView;


public abstract class GiftLuckyWinLayoutBinding extends ViewDataBinding {

  @NonNull public final CircleImageView image;
  @NonNull public final ImageView ivGift;
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final TextView tvGift;
  @NonNull public final TextView tvWin;

  public GiftLuckyWinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clFromName, CircleImageView image, ImageView ivGift, ConstraintLayout rootView, TextView tvGift, TextView tvWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivGift = ivGift;
    this.rootView = rootView;
    this.tvGift = tvGift;
    this.tvWin = tvWin;
  }

  /**
   * The cast holds only when the view came from gift_lucky_win_layout, since ViewDataBinding.bind
   * picks the binding class by that layout id.
   */
  public static GiftLuckyWinLayoutBinding bind(@NonNull View view) {
    return (GiftLuckyWinLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.gift_lucky_win_layout);
  }

}

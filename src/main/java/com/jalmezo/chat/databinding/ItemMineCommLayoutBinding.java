/*
 * Holds direct references to nine child views of an item layout, found by id under a root view,
 * with no binding expressions. bind looks up each view in field order and stops at the first one
 * that is absent, turning its id into a resource name for the error. inflate inflates the layout
 * into a parent and then binds against that parent. The fields are final, and getRoot returns
 * whatever view bind was given.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.NextFontView;
import com.jalmezo.nim.R;

public final class ItemMineCommLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView aiMassFlag;

  @NonNull
  public final NextFontView arrowIv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgDiscountCoupon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final ImageView reddot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView unReadNumTv;

  private ItemMineCommLayoutBinding(@NonNull View rootView, @NonNull ImageView aiMassFlag,
      @NonNull NextFontView arrowIv, @NonNull ImageView icon,
      @NonNull ImageView imgDiscountCoupon, @NonNull TextView label,
      @NonNull LinearLayout llDefault, @NonNull ImageView reddot, @NonNull TextView tvContent,
      @NonNull TextView unReadNumTv) {
    this.rootView = rootView;
    this.aiMassFlag = aiMassFlag;
    this.arrowIv = arrowIv;
    this.icon = icon;
    this.imgDiscountCoupon = imgDiscountCoupon;
    this.label = label;
    this.llDefault = llDefault;
    this.reddot = reddot;
    this.tvContent = tvContent;
    this.unReadNumTv = unReadNumTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCommLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and leaves id holding the missing view's id. Only the
    // first missing view is reported, even if later ones are also absent.
    missingId: {
      id = 2131361912;
      ImageView aiMassFlag = ViewBindings.findChildViewById(rootView, id);
      if (aiMassFlag == null) {
        break missingId;
      }

      // Ids come from this app's R, from the aihelp library's R for icon, and from plain numbers;
      // each must exist in the layout being bound.
      id = R.id.arrowIv;
      NextFontView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = net.aihelp.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363407;
      ImageView imgDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131364520;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = 2131365631;
      ImageView reddot = ViewBindings.findChildViewById(rootView, id);
      if (reddot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = 2131367232;
      TextView unReadNumTv = ViewBindings.findChildViewById(rootView, id);
      if (unReadNumTv == null) {
        break missingId;
      }

      return new ItemMineCommLayoutBinding(rootView, aiMassFlag, arrowIv, icon, imgDiscountCoupon,
          label, llDefault, reddot, tvContent, unReadNumTv);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, and that exception
    // would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMineCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite @NonNull, because the layout is inflated straight into this
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind then searches parent, so
    // getRoot returns parent, not the inflated child.
    inflater.inflate(2131559244, parent);
    return bind(parent);
  }
}

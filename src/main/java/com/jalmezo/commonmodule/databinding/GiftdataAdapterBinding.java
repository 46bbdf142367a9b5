/*
 * Holds typed references to ten child views of the giftdata_adapter layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id and fails with the resource name of the first child it cannot find. All references are final,
 * so each binding stays tied to the single view tree it was built from.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.limitedgift.view.CountDownTimeTextView;
import com.jalmezo.commonmodule.widget.MarqueeTextView1;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.roundedimageview.AnimRoundedImageView;

public final class GiftdataAdapterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RawPagSmallImageView giftInfoSvg;

  @NonNull
  public final MarqueeTextView1 giftNameMarquee;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final AnimRoundedImageView giftPicIv;

  @NonNull
  public final LinearLayout llUpgradeGiftNum;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final CountDownTimeTextView tvLimitedGiftState;

  @NonNull
  public final TextView tvUpgradeNum;

  private GiftdataAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull FrameLayout frameLayout, @NonNull RawPagSmallImageView giftInfoSvg,
      @NonNull MarqueeTextView1 giftNameMarquee, @NonNull TextView giftNameTv,
      @NonNull AnimRoundedImageView giftPicIv, @NonNull LinearLayout llUpgradeGiftNum,
      @NonNull TextView priceTv, @NonNull CountDownTimeTextView tvLimitedGiftState,
      @NonNull TextView tvUpgradeNum) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.frameLayout = frameLayout;
    this.giftInfoSvg = giftInfoSvg;
    this.giftNameMarquee = giftNameMarquee;
    this.giftNameTv = giftNameTv;
    this.giftPicIv = giftPicIv;
    this.llUpgradeGiftNum = llUpgradeGiftNum;
    this.priceTv = priceTv;
    this.tvLimitedGiftState = tvLimitedGiftState;
    this.tvUpgradeNum = tvUpgradeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftdataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no ViewGroup to produce LayoutParams
    // from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftdataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies LayoutParams, then adds the
    // view by hand; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.giftdata_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftdataAdapterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block breaks it still holds the id of the view that was
    // missing.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and the return inside
    // runs only when all ten views were found.
    missingId: {
      id = R.id.countTv;
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched here.
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gift_info_svg;
      RawPagSmallImageView giftInfoSvg = ViewBindings.findChildViewById(rootView, id);
      if (giftInfoSvg == null) {
        break missingId;
      }

      id = R.id.gift_name_marquee;
      MarqueeTextView1 giftNameMarquee = ViewBindings.findChildViewById(rootView, id);
      if (giftNameMarquee == null) {
        break missingId;
      }

      id = R.id.giftNameTv;
      TextView giftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.giftPicIv;
      AnimRoundedImageView giftPicIv = ViewBindings.findChildViewById(rootView, id);
      if (giftPicIv == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_gift_num;
      LinearLayout llUpgradeGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeGiftNum == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tvLimitedGiftState;
      CountDownTimeTextView tvLimitedGiftState = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedGiftState == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_num;
      TextView tvUpgradeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new GiftdataAdapterBinding((ConstraintLayout) rootView, countTv, frameLayout,
          giftInfoSvg, giftNameMarquee, giftNameTv, giftPicIv, llUpgradeGiftNum, priceTv,
          tvLimitedGiftState, tvUpgradeNum);
    }
    // Turns the numeric id into its resource name, of the form package:id/priceTv, so the error
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with that name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

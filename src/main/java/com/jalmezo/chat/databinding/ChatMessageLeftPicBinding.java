/*
 * Gives typed access to a ConstraintLayout-rooted layout with a CardView, an inner
 * ConstraintLayout, three ImageViews, an included quote layout, a CMProfilePhotoRelativeLayout and
 * a time TextView. inflate builds the tree and hands the root to bind, which finds the eight
 * children by id in field order. The included quote part is wrapped in ItemQuoteShowContentBinding
 * rather than kept as a View. The first failed lookup ends bind with a NullPointerException that
 * names the missing view, so a returned binding has every field set.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.databinding.ItemQuoteShowContentBinding;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.nim.R;

public final class ChatMessageLeftPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdvPic;

  @NonNull
  public final ConstraintLayout constrainBorder;

  @NonNull
  public final ImageView imgGiphyLogo;

  @NonNull
  public final ImageView ivMsgReport;

  @NonNull
  public final ImageView ivPic;

  /**
   * Holds the binding for the included quote layout, not the included View itself.
   */
  @NonNull
  public final ItemQuoteShowContentBinding llQuoteLayout;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final TextView tvTime;

  /**
   * Private because bind is the only place that has null-checked every argument.
   */
  private ChatMessageLeftPicBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdvPic,
      @NonNull ConstraintLayout constrainBorder, @NonNull ImageView imgGiphyLogo,
      @NonNull ImageView ivMsgReport, @NonNull ImageView ivPic,
      @NonNull ItemQuoteShowContentBinding llQuoteLayout,
      @NonNull CMProfilePhotoRelativeLayout rlHead, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cdvPic = cdvPic;
    this.constrainBorder = constrainBorder;
    this.imgGiphyLogo = imgGiphyLogo;
    this.ivMsgReport = ivMsgReport;
    this.ivPic = ivPic;
    this.llQuoteLayout = llQuoteLayout;
    this.rlHead = rlHead;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageLeftPicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageLeftPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(2131558731, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageLeftPicBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the code after the block can name it.
    int id;
    missingId: {
      id = 2131362512;
      CardView cdvPic = ViewBindings.findChildViewById(rootView, id);
      if (cdvPic == null) {
        break missingId;
      }

      id = 2131362737;
      // Here constrainBorder is a plain ConstraintLayout inside the tree, while the root is passed
      // separately as rootView.
      ConstraintLayout constrainBorder = ViewBindings.findChildViewById(rootView, id);
      if (constrainBorder == null) {
        break missingId;
      }

      id = 2131363416;
      ImageView imgGiphyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgGiphyLogo == null) {
        break missingId;
      }

      id = 2131364092;
      ImageView ivMsgReport = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgReport == null) {
        break missingId;
      }

      id = 2131364117;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = 2131364557;
      // The include is first found as a View and only then bound, so a missing include is reported
      // under its own id.
      View llQuoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteLayout == null) {
        break missingId;
      }
      ItemQuoteShowContentBinding binding_llQuoteLayout = ItemQuoteShowContentBinding.bind(llQuoteLayout);

      id = R.id.rl_head;
      CMProfilePhotoRelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = 2131367112;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ChatMessageLeftPicBinding((ConstraintLayout) rootView, cdvPic, constrainBorder,
          imgGiphyLogo, ivMsgReport, ivPic, binding_llQuoteLayout, rlHead, tvTime);
    }
    // Turns the numeric id into its resource name; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

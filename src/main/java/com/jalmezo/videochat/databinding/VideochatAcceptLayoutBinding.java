/*
 * Holds typed references to every required view of the videochat_accept_layout resource, so
 * callers can reach them without their own findViewById calls. Callers call inflate, which builds
 * the view tree and passes its root to bind, or call bind on a tree they already have. bind looks
 * up each child by id, wraps included sub-layouts in their own binding objects, and hands all of
 * them to the private constructor. The root must be a ClearScreenLayout. A tree that lacks any
 * required id makes bind throw a NullPointerException that names the first missing id.
 */
package com.jalmezo.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.databinding.ItemIconLogoBinding;
import com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.NetWorkQualityView;

/**
 * Implements ViewBinding, so generic code can take the root through getRoot. All public fields are
 * final and are set once in the constructor.
 */
public final class VideochatAcceptLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the same root object into this field
   * and into clearScreenLayout, so the two always point to one instance.
   */
  @NonNull
  private final ClearScreenLayout rootView;

  @NonNull
  public final CostEarnView bargain;

  @NonNull
  public final CostEarnView bargainAnimView;

  @NonNull
  public final FrameLayout bigWindowContainer;

  @NonNull
  public final TextView cancelVoice;

  @NonNull
  public final ConstraintLayout clearChildView;

  /**
   * Unlike the other view fields, this one is not found by id. It is the root view itself, cast to
   * ClearScreenLayout.
   */
  @NonNull
  public final ClearScreenLayout clearScreenLayout;

  @NonNull
  public final FontIconView close;

  @NonNull
  public final ConnectingView connectingView;

  @NonNull
  public final TextView editVoice;

  @NonNull
  public final ImageView flMask;

  @NonNull
  public final GiftControlLayout giftControlLayout;

  @NonNull
  public final ImageView imgSuperviseAi;

  @NonNull
  public final ImageView ivFaceDectSmall;

  @NonNull
  public final ImageView ivWaiting;

  /**
   * Holds a nested binding rather than a raw View. The child found under live_icon_logo becomes
   * the root of that binding, so its views are reached through this field.
   */
  @NonNull
  public final ItemIconLogoBinding liveIconLogo;

  @NonNull
  public final LinearLayout llBargain;

  @NonNull
  public final ConstraintLayout llBargainContent;

  @NonNull
  public final LinearLayout llFastMatchWaiting;

  @NonNull
  public final LinearLayout llNetworkView;

  /**
   * Nested binding built from the child with id ll_special_effects_content, in the same way as
   * liveIconLogo.
   */
  @NonNull
  public final ItemSpecialEffectEnterBinding llSpecialEffectsContent;

  @NonNull
  public final ChatSliderLayout moveView;

  @NonNull
  public final NetWorkQualityView networkView;

  @NonNull
  public final RawPagSmallImageView pagPrice;

  @NonNull
  public final CardView smallWindowContainer;

  @NonNull
  public final TextView startVoice;

  @NonNull
  public final TextView stopVoice;

  @NonNull
  public final TextView superviseText;

  @NonNull
  public final LinearLayout translationTouchLayout;

  @NonNull
  public final TextView tvEarnCountTip;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvWaiting;

  @NonNull
  public final TextView vcAskWaitting;

  /**
   * Nested binding over the child found by vc_bottom_control_layout.
   */
  @NonNull
  public final VideochatBottomControlBinding vcBottomControlLayout;

  @NonNull
  public final FontIconView vcCloseFake;

  /**
   * Nested binding over the child found by vc_head_info.
   */
  @NonNull
  public final VideochatHeadInfoBinding vcHeadInfo;

  @NonNull
  public final TextView vcTime;

  private VideochatAcceptLayoutBinding(@NonNull ClearScreenLayout rootView,
      @NonNull CostEarnView bargain, @NonNull CostEarnView bargainAnimView,
      @NonNull FrameLayout bigWindowContainer, @NonNull TextView cancelVoice,
      @NonNull ConstraintLayout clearChildView, @NonNull ClearScreenLayout clearScreenLayout,
      @NonNull FontIconView close, @NonNull ConnectingView connectingView,
      @NonNull TextView editVoice, @NonNull ImageView flMask, @NonNull GiftControlLayout giftControlLayout,
      @NonNull ImageView imgSuperviseAi, @NonNull ImageView ivFaceDectSmall,
      @NonNull ImageView ivWaiting, @NonNull ItemIconLogoBinding liveIconLogo,
      @NonNull LinearLayout llBargain, @NonNull ConstraintLayout llBargainContent,
      @NonNull LinearLayout llFastMatchWaiting, @NonNull LinearLayout llNetworkView,
      @NonNull ItemSpecialEffectEnterBinding llSpecialEffectsContent,
      @NonNull ChatSliderLayout moveView, @NonNull NetWorkQualityView networkView,
      @NonNull RawPagSmallImageView pagPrice, @NonNull CardView smallWindowContainer,
      @NonNull TextView startVoice, @NonNull TextView stopVoice, @NonNull TextView superviseText,
      @NonNull LinearLayout translationTouchLayout, @NonNull TextView tvEarnCountTip,
      @NonNull TextView tvPro, @NonNull TextView tvWaiting, @NonNull TextView vcAskWaitting,
      @NonNull VideochatBottomControlBinding vcBottomControlLayout,
      @NonNull FontIconView vcCloseFake, @NonNull VideochatHeadInfoBinding vcHeadInfo,
      @NonNull TextView vcTime) {
    this.rootView = rootView;
    this.bargain = bargain;
    this.bargainAnimView = bargainAnimView;
    this.bigWindowContainer = bigWindowContainer;
    this.cancelVoice = cancelVoice;
    this.clearChildView = clearChildView;
    this.clearScreenLayout = clearScreenLayout;
    this.close = close;
    this.connectingView = connectingView;
    this.editVoice = editVoice;
    this.flMask = flMask;
    this.giftControlLayout = giftControlLayout;
    this.imgSuperviseAi = imgSuperviseAi;
    this.ivFaceDectSmall = ivFaceDectSmall;
    this.ivWaiting = ivWaiting;
    this.liveIconLogo = liveIconLogo;
    this.llBargain = llBargain;
    this.llBargainContent = llBargainContent;
    this.llFastMatchWaiting = llFastMatchWaiting;
    this.llNetworkView = llNetworkView;
    this.llSpecialEffectsContent = llSpecialEffectsContent;
    this.moveView = moveView;
    this.networkView = networkView;
    this.pagPrice = pagPrice;
    this.smallWindowContainer = smallWindowContainer;
    this.startVoice = startVoice;
    this.stopVoice = stopVoice;
    this.superviseText = superviseText;
    this.translationTouchLayout = translationTouchLayout;
    this.tvEarnCountTip = tvEarnCountTip;
    this.tvPro = tvPro;
    this.tvWaiting = tvWaiting;
    this.vcAskWaitting = vcAskWaitting;
    this.vcBottomControlLayout = vcBottomControlLayout;
    this.vcCloseFake = vcCloseFake;
    this.vcHeadInfo = vcHeadInfo;
    this.vcTime = vcTime;
  }

  /**
   * Declares the narrower ClearScreenLayout return type in place of View, so callers get the
   * root's own methods without a cast.
   */
  @Override
  @NonNull
  public ClearScreenLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent from which to build LayoutParams for the
   * layout's root. The caller must set layout params when adding the root to a container.
   */
  @NonNull
  public static VideochatAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideochatAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root and
    // not the parent. The parent is still passed so the root gets LayoutParams that fit it. When
    // attachToParent is true, the root is added below, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.videochat_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so inflating and binding fail in the same way
    // on a layout that lacks a required id.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ClearScreenLayout whose tree holds every required id with the
   * expected view type. A wrong view type makes the generic assignment throw ClassCastException. A
   * root that is not a ClearScreenLayout fails at the cast below, once the first five lookups have
   * passed.
   */
  @NonNull
  public static VideochatAcceptLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A labeled block replaces nested ifs. The success path returns from inside the block, so the
    // code after it runs only when some break has fired. id still holds the id of the lookup that
    // failed.
    missingId: {
      // id is set before each lookup, so on a break it names the view that was just missed.
      id = R.id.bargain;
      // findChildViewById searches the view tree under rootView. Its generic return type is
      // inferred from the variable it is assigned to, so the cast to CostEarnView happens at this
      // assignment.
      CostEarnView bargain = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the same order as the fields, so when several ids are missing only the
      // first is reported. For example, if both bargain and vc_time are absent, the message names
      // bargain.
      if (bargain == null) {
        break missingId;
      }

      id = R.id.bargainAnimView;
      CostEarnView bargainAnimView = ViewBindings.findChildViewById(rootView, id);
      if (bargainAnimView == null) {
        break missingId;
      }

      id = R.id.big_window_container;
      FrameLayout bigWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigWindowContainer == null) {
        break missingId;
      }

      id = R.id.cancelVoice;
      TextView cancelVoice = ViewBindings.findChildViewById(rootView, id);
      if (cancelVoice == null) {
        break missingId;
      }

      id = R.id.clear_child_view;
      ConstraintLayout clearChildView = ViewBindings.findChildViewById(rootView, id);
      if (clearChildView == null) {
        break missingId;
      }

      // No lookup is made here; the root itself is used. This cast sits between the fifth and
      // sixth lookups, so a root that is not a ClearScreenLayout passes the first five checks and
      // then throws ClassCastException here.
      ClearScreenLayout clearScreenLayout = (ClearScreenLayout) rootView;

      id = R.id.close;
      FontIconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.connectingView;
      ConnectingView connectingView = ViewBindings.findChildViewById(rootView, id);
      if (connectingView == null) {
        break missingId;
      }

      id = R.id.editVoice;
      TextView editVoice = ViewBindings.findChildViewById(rootView, id);
      if (editVoice == null) {
        break missingId;
      }

      id = R.id.fl_mask;
      ImageView flMask = ViewBindings.findChildViewById(rootView, id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.giftControlLayout;
      GiftControlLayout giftControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftControlLayout == null) {
        break missingId;
      }

      id = R.id.imgSuperviseAi;
      ImageView imgSuperviseAi = ViewBindings.findChildViewById(rootView, id);
      if (imgSuperviseAi == null) {
        break missingId;
      }

      id = R.id.iv_face_dect_small;
      ImageView ivFaceDectSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceDectSmall == null) {
        break missingId;
      }

      id = R.id.ivWaiting;
      ImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.live_icon_logo;
      // Typed as plain View because the included layout's root is wrapped in a binding on the next
      // step, not stored directly.
      View liveIconLogo = ViewBindings.findChildViewById(rootView, id);
      if (liveIconLogo == null) {
        break missingId;
      }
      // Binds the included layout straight away, so its own required views are resolved before the
      // outer lookups go on.
      ItemIconLogoBinding binding_liveIconLogo = ItemIconLogoBinding.bind(liveIconLogo);

      id = R.id.ll_bargain;
      LinearLayout llBargain = ViewBindings.findChildViewById(rootView, id);
      if (llBargain == null) {
        break missingId;
      }

      id = R.id.llBargainContent;
      ConstraintLayout llBargainContent = ViewBindings.findChildViewById(rootView, id);
      if (llBargainContent == null) {
        break missingId;
      }

      id = R.id.llFastMatchWaiting;
      LinearLayout llFastMatchWaiting = ViewBindings.findChildViewById(rootView, id);
      if (llFastMatchWaiting == null) {
        break missingId;
      }

      id = R.id.llNetworkView;
      LinearLayout llNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkView == null) {
        break missingId;
      }

      id = R.id.ll_special_effects_content;
      View llSpecialEffectsContent = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialEffectsContent == null) {
        break missingId;
      }
      // Same pattern as liveIconLogo: the found View becomes the root of a nested binding, and the
      // binding is what gets stored.
      ItemSpecialEffectEnterBinding binding_llSpecialEffectsContent = ItemSpecialEffectEnterBinding.bind(llSpecialEffectsContent);

      id = R.id.moveView;
      ChatSliderLayout moveView = ViewBindings.findChildViewById(rootView, id);
      if (moveView == null) {
        break missingId;
      }

      id = R.id.networkView;
      NetWorkQualityView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.pagPrice;
      RawPagSmallImageView pagPrice = ViewBindings.findChildViewById(rootView, id);
      if (pagPrice == null) {
        break missingId;
      }

      id = R.id.small_window_container;
      CardView smallWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallWindowContainer == null) {
        break missingId;
      }

      id = R.id.startVoice;
      TextView startVoice = ViewBindings.findChildViewById(rootView, id);
      if (startVoice == null) {
        break missingId;
      }

      id = R.id.stopVoice;
      TextView stopVoice = ViewBindings.findChildViewById(rootView, id);
      if (stopVoice == null) {
        break missingId;
      }

      id = R.id.superviseText;
      TextView superviseText = ViewBindings.findChildViewById(rootView, id);
      if (superviseText == null) {
        break missingId;
      }

      id = R.id.translationTouchLayout;
      LinearLayout translationTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationTouchLayout == null) {
        break missingId;
      }

      id = R.id.tv_earn_count_tip;
      TextView tvEarnCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCountTip == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.vc_ask_waitting;
      TextView vcAskWaitting = ViewBindings.findChildViewById(rootView, id);
      if (vcAskWaitting == null) {
        break missingId;
      }

      id = R.id.vc_bottom_control_layout;
      View vcBottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (vcBottomControlLayout == null) {
        break missingId;
      }
      // Nested bottom-control binding, built before the remaining lookups.
      VideochatBottomControlBinding binding_vcBottomControlLayout = VideochatBottomControlBinding.bind(vcBottomControlLayout);

      id = R.id.vc_close_fake;
      FontIconView vcCloseFake = ViewBindings.findChildViewById(rootView, id);
      if (vcCloseFake == null) {
        break missingId;
      }

      id = R.id.vc_head_info;
      View vcHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (vcHeadInfo == null) {
        break missingId;
      }
      // Last nested binding; only the vc_time lookup still follows.
      VideochatHeadInfoBinding binding_vcHeadInfo = VideochatHeadInfoBinding.bind(vcHeadInfo);

      id = R.id.vc_time;
      TextView vcTime = ViewBindings.findChildViewById(rootView, id);
      if (vcTime == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument. That argument and
      // clearScreenLayout get the same object, which is the root both fields share.
      return new VideochatAcceptLayoutBinding((ClearScreenLayout) rootView, bargain,
          bargainAnimView, bigWindowContainer, cancelVoice, clearChildView, clearScreenLayout,
          close, connectingView, editVoice, flMask, giftControlLayout, imgSuperviseAi,
          ivFaceDectSmall, ivWaiting, binding_liveIconLogo, llBargain, llBargainContent,
          llFastMatchWaiting, llNetworkView, binding_llSpecialEffectsContent, moveView,
          networkView, pagPrice, smallWindowContainer, startVoice, stopVoice, superviseText,
          translationTouchLayout, tvEarnCountTip, tvPro, tvWaiting, vcAskWaitting,
          binding_vcBottomControlLayout, vcCloseFake, binding_vcHeadInfo, vcTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing vc_time would read as something like <package>:id/vc_time, which is easier to find
    // in the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither inflate nor bind declares it. A
    // caller that gets a layout without one of these ids fails here, not later with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

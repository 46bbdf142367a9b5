/*
 * Holds typed references to the 21 views of one layout, plus two bindable variables: a click
 * listener and a LiveRoomEndEntity. An instance comes from a static inflate method, or from bind
 * on a view already inflated from that layout. Each overload without a component argument calls a
 * deprecated one with DataBindingUtil.getDefaultComponent(). The constructor stores each view it
 * is given in a final field, so these references stay fixed for the binding's life. The two
 * variables go in through the abstract setters and come back out through the plain getters.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.entity.LiveRoomEndEntity;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.TagLabelLayout;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class FragmentLiveRoomEndBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView closeTv;

  @NonNull
  public final LinearLayout flytRank;

  @NonNull
  public final FrameLayout flytRecommend;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final ImageView imgEarn;

  @NonNull
  public final LinearLayout liveAudience;

  @NonNull
  public final LinearLayout liveCommission;

  @NonNull
  public final LinearLayout liveDuration;

  @NonNull
  public final RelativeLayout liveEarn;

  @NonNull
  public final TagLabelLayout llUserLabel;

  @NonNull
  public final CircleImageView profileHead;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RecyclerView recycleRank;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomStatusBar topview;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnTitle;

  @NonNull
  public final TextView tvGameTip;

  @NonNull
  public final TextView tvLiveDuration;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Same pattern as mClick: getData reads it, and only an implementation of setData can write it.
   */
  @Bindable
  protected LiveRoomEndEntity mData;

  public FragmentLiveRoomEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView closeTv, LinearLayout flytRank, FrameLayout flytRecommend, ImageView follow,
      ImageView imgEarn, LinearLayout liveAudience, LinearLayout liveCommission,
      LinearLayout liveDuration, RelativeLayout liveEarn, TagLabelLayout llUserLabel,
      CircleImageView profileHead, TextView profileName, RecyclerView recycleRank,
      RecyclerView recyclerview, ConstraintLayout rootView, TextView title, CustomStatusBar topview,
      TextView tvEarn, TextView tvEarnTitle, TextView tvGameTip, TextView tvLiveDuration) {
    // Java requires the superclass call first; the component, root view and field count go to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned once, from the argument of the same name. Several arguments
    // share a type, such as four LinearLayout, two RecyclerView and six TextView parameters. A
    // caller that passes views in the wrong order still compiles but leaves fields pointing at the
    // wrong views.
    this.closeTv = closeTv;
    this.flytRank = flytRank;
    this.flytRecommend = flytRecommend;
    this.follow = follow;
    this.imgEarn = imgEarn;
    this.liveAudience = liveAudience;
    this.liveCommission = liveCommission;
    this.liveDuration = liveDuration;
    this.liveEarn = liveEarn;
    this.llUserLabel = llUserLabel;
    this.profileHead = profileHead;
    this.profileName = profileName;
    this.recycleRank = recycleRank;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.title = title;
    this.topview = topview;
    this.tvEarn = tvEarn;
    this.tvEarnTitle = tvEarnTitle;
    this.tvGameTip = tvGameTip;
    this.tvLiveDuration = tvLiveDuration;
  }

  /**
   * Abstract, so the implementing binding decides how the listener reaches the views; null is
   * allowed.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable LiveRoomEndEntity data);

  @Nullable
  public LiveRoomEndEntity getData() {
    return mData;
  }

  @NonNull
  public static FragmentLiveRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRoomEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a parent and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads and bind use this same layout id. Changing it in one place
    // but not the others would make them work on different layouts.
    return ViewDataBinding.<FragmentLiveRoomEndBinding>inflateInternal(inflater, 2131559037, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomEndBinding>inflateInternal(inflater, 2131559037, null, false, component);
  }

  public static FragmentLiveRoomEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding to this type, so view is expected to be the root of a layout inflated
    // from the same id.
    return (FragmentLiveRoomEndBinding)bind(component, view, 2131559037);
  }
}

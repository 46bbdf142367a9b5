/*
 * Declares the typed view fields for a gift-receiving rank screen and the static factories that
 * inflate or attach a data binding for it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass the
 * same fixed layout id to ViewDataBinding and cast the result. The concrete subclass supplies
 * every view reference through the constructor. The class declares no bindable variables, so it
 * exposes only views.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityReceiveGiftSingleRankBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView back;

  @NonNull
  public final ConstraintLayout clReceiveGiftRankUser;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivRankUserBg;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGiftRank;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvGiftReceiveCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Subclasses pass the views found in the layout in this parameter order; _localFieldCount is the
   * number of observable fields the subclass watches and goes straight to ViewDataBinding.
   */
  public ActivityReceiveGiftSingleRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontIconView back, ConstraintLayout clReceiveGiftRankUser,
      ImageView ivGiftPic, ImageView ivRankUserBg, CircleImageView ivUserHead,
      SmartRefreshLayout refreshLayout, RecyclerView rvGiftRank, View statusBar, TextView titleName,
      ConstraintLayout titleView, TextView tvGiftReceiveCount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clReceiveGiftRankUser = clReceiveGiftRankUser;
    this.ivGiftPic = ivGiftPic;
    this.ivRankUserBg = ivRankUserBg;
    this.ivUserHead = ivUserHead;
    this.refreshLayout = refreshLayout;
    this.rvGiftRank = rvGiftRank;
    this.statusBar = statusBar;
    this.titleName = titleName;
    this.titleView = titleView;
    this.tvGiftReceiveCount = tvGiftReceiveCount;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityReceiveGiftSingleRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with no parent, so the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveGiftSingleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveGiftSingleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id tells inflateInternal which layout to inflate; the result is cast to
    // this type, so the id must belong to this layout.
    return ViewDataBinding.<ActivityReceiveGiftSingleRankBinding>inflateInternal(inflater, 2131558535, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveGiftSingleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveGiftSingleRankBinding>inflateInternal(inflater, 2131558535, null, false, component);
  }

  public static ActivityReceiveGiftSingleRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveGiftSingleRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the same layout id as inflate, so the binding produced for the view matches this
    // class before the cast.
    return (ActivityReceiveGiftSingleRankBinding)bind(component, view, 2131558535);
  }
}

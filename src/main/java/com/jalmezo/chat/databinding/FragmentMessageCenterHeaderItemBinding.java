/*
 * Declares a data-binding class that holds typed references to the views of a message-center
 * header made of five rows: big sale, cs, group, moment and system. Each row has a container, a
 * head image and content text; all but the cs row also have a receive time, an unread count and a
 * preview view. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one shared layout id. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). The class only stores views, and
 * FragmentMessageCenterHeaderItemBindingImpl supplies them and runs the binding lifecycle.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.PreviewTextView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

/**
 * Abstract, so an instance exists only through a subclass that resolves every view and passes it
 * to the constructor below; each field is final and assigned once there.
 */
public abstract class FragmentMessageCenterHeaderItemBinding extends ViewDataBinding {
  /**
   * Big-sale row views: content, receive time, unread count and preview; the row's head image is
   * ivBigSale and its container is rlBigSale.
   */
  @NonNull
  public final TextView bigSaleMessageContentTv;

  @NonNull
  public final TextView bigSaleReceiveTimeTv;

  @NonNull
  public final TextView bigSaleUnReadNumTv;

  @NonNull
  public final PreviewTextView bigSaleUnreadPreview;

  @NonNull
  public final CircleImageView civGroupHead;

  @NonNull
  public final CircleImageView civMomentHead;

  /**
   * The cs row has only a head image, content text and user name, with no time, unread count or
   * preview view.
   */
  @NonNull
  public final CircleImageView csHeadIv;

  @NonNull
  public final TextView csMessageContentTv;

  @NonNull
  public final TextView csUserNameTv;

  @NonNull
  public final TextView groupMessageContentTv;

  @NonNull
  public final TextView groupReceiveTimeTv;

  @NonNull
  public final TextView groupUnReadNumTv;

  @NonNull
  public final PreviewTextView groupUnreadPreview;

  @NonNull
  public final CircleImageView ivBigSale;

  @NonNull
  public final TextView momentMessageContentTv;

  @NonNull
  public final TextView momentReceiveTimeTv;

  @NonNull
  public final TextView momentUnReadNumTv;

  @NonNull
  public final PreviewTextView momentUnreadPreview;

  @NonNull
  public final RelativeLayout rlBigSale;

  @NonNull
  public final RelativeLayout rlCustomerServiceContent;

  @NonNull
  public final RelativeLayout rlGroupContent;

  @NonNull
  public final RelativeLayout rlMomentContent;

  @NonNull
  public final RelativeLayout rlSystemContent;

  @NonNull
  public final CircleImageView systemHeadIv;

  @NonNull
  public final TextView systemMessageContentTv;

  @NonNull
  public final TextView systemReceiveTimeTv;

  @NonNull
  public final TextView systemUnReadNumTv;

  @NonNull
  public final PreviewTextView systemUnreadPreview;

  /**
   * Parameters are positional and follow the fields' alphabetical order. Many share a type, so
   * passing two TextViews in swapped order would compile but wire the wrong views.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentMessageCenterHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bigSaleMessageContentTv, TextView bigSaleReceiveTimeTv,
      TextView bigSaleUnReadNumTv, PreviewTextView bigSaleUnreadPreview,
      CircleImageView civGroupHead, CircleImageView civMomentHead, CircleImageView csHeadIv,
      TextView csMessageContentTv, TextView csUserNameTv, TextView groupMessageContentTv,
      TextView groupReceiveTimeTv, TextView groupUnReadNumTv, PreviewTextView groupUnreadPreview,
      CircleImageView ivBigSale, TextView momentMessageContentTv, TextView momentReceiveTimeTv,
      TextView momentUnReadNumTv, PreviewTextView momentUnreadPreview, RelativeLayout rlBigSale,
      RelativeLayout rlCustomerServiceContent, RelativeLayout rlGroupContent,
      RelativeLayout rlMomentContent, RelativeLayout rlSystemContent, CircleImageView systemHeadIv,
      TextView systemMessageContentTv, TextView systemReceiveTimeTv, TextView systemUnReadNumTv,
      PreviewTextView systemUnreadPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigSaleMessageContentTv = bigSaleMessageContentTv;
    this.bigSaleReceiveTimeTv = bigSaleReceiveTimeTv;
    this.bigSaleUnReadNumTv = bigSaleUnReadNumTv;
    this.bigSaleUnreadPreview = bigSaleUnreadPreview;
    this.civGroupHead = civGroupHead;
    this.civMomentHead = civMomentHead;
    this.csHeadIv = csHeadIv;
    this.csMessageContentTv = csMessageContentTv;
    this.csUserNameTv = csUserNameTv;
    this.groupMessageContentTv = groupMessageContentTv;
    this.groupReceiveTimeTv = groupReceiveTimeTv;
    this.groupUnReadNumTv = groupUnReadNumTv;
    this.groupUnreadPreview = groupUnreadPreview;
    this.ivBigSale = ivBigSale;
    this.momentMessageContentTv = momentMessageContentTv;
    this.momentReceiveTimeTv = momentReceiveTimeTv;
    this.momentUnReadNumTv = momentUnReadNumTv;
    this.momentUnreadPreview = momentUnreadPreview;
    this.rlBigSale = rlBigSale;
    this.rlCustomerServiceContent = rlCustomerServiceContent;
    this.rlGroupContent = rlGroupContent;
    this.rlMomentContent = rlMomentContent;
    this.rlSystemContent = rlSystemContent;
    this.systemHeadIv = systemHeadIv;
    this.systemMessageContentTv = systemMessageContentTv;
    this.systemReceiveTimeTv = systemReceiveTimeTv;
    this.systemUnReadNumTv = systemUnReadNumTv;
    this.systemUnreadPreview = systemUnreadPreview;
  }

  /**
   * Inflates with no parent and the default component; same result as the four-argument form
   * called with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentMessageCenterHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; inflateInternal inflates the shared layout
   * id and returns the binding attached to the new root.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageCenterHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageCenterHeaderItemBinding>inflateInternal(inflater, 2131559051, null, false, component);
  }

  /**
   * A non-null root supplies layout params, and when attachToRoot is true the inflated view is
   * also added to it.
   */
  @NonNull
  public static FragmentMessageCenterHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageCenterHeaderItemBinding>inflateInternal(inflater, 2131559051, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, looking the binding up
   * by the same layout id the inflate factories use.
   */
  public static FragmentMessageCenterHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageCenterHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (FragmentMessageCenterHeaderItemBinding)bind(component, view, 2131559051);
  }
}

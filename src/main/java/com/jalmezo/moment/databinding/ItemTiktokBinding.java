/*
 * Declares the view fields of the item_tiktok layout, among them a player, a seek bar, several
 * custom views and two nested include bindings, along with the static bind and inflate entry
 * points for it. The overloads without a component look up the default one from DataBindingUtil
 * and forward to deprecated ones, which hand the layout id to ViewDataBinding. The concrete
 * subclass supplies every field value through the constructor.
 */
package com.jalmezo.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.custom.view.CustomGiftPagView;
import com.jalmezo.commonmodule.widget.MySeekBar;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.moment.R;
import com.jalmezo.shortvideo.view.JzvdStdTikTok;

public abstract class ItemTiktokBinding extends ViewDataBinding {
  @NonNull
  public final GiftControlLayout clGift;

  @NonNull
  public final RawPagImageView commonPagImageView;

  @NonNull
  public final CustomGiftPagView customPagImageView;

  /**
   * The nested binding for item_tiktok_base. In this layout it sits inside llMomentContent rather
   * than directly in the root.
   */
  @NonNull
  public final ItemTiktokBaseBinding include;

  @NonNull
  public final ItemTiktokRightBinding includeRight;

  @NonNull
  public final LinearLayout llMomentContent;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final RawSvgaImageView svgaImageView;

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  public ItemTiktokBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftControlLayout clGift, RawPagImageView commonPagImageView,
      CustomGiftPagView customPagImageView, ItemTiktokBaseBinding include,
      ItemTiktokRightBinding includeRight, LinearLayout llMomentContent, MySeekBar seekBar,
      RawSvgaImageView svgaImageView, JzvdStdTikTok videoPlayer) {
    // _localFieldCount is the number of observable slots the base class tracks; the concrete
    // subclass passes 2, one for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGift = clGift;
    this.commonPagImageView = commonPagImageView;
    this.customPagImageView = customPagImageView;
    this.include = include;
    this.includeRight = includeRight;
    this.llMomentContent = llMomentContent;
    this.seekBar = seekBar;
    this.svgaImageView = svgaImageView;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Wraps a view already inflated from item_tiktok, using the default component.
   */
  public static ItemTiktokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTiktokBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from the item_tiktok layout.
    return (ItemTiktokBinding)bind(component, view, R.layout.item_tiktok);
  }

  @Deprecated
  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTiktokBinding)inflateInternal(inflater, R.layout.item_tiktok, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTiktokBinding)inflateInternal(inflater, R.layout.item_tiktok, null, false, component);
  }
}

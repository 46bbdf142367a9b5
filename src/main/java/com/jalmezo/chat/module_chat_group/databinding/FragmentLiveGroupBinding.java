/*
 * Abstract base for the live group fragment layout. It holds the country icon, my-group icon, rank
 * icon, tabs, top bar and view pager as fields, plus a bindable click listener that the
 * implementation stores through setVariable.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.commonmodule.widget.viewpager.NotScrollViewPager;

public abstract class FragmentLiveGroupBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView countryIcon;

  @NonNull
  public final ImageView ivMyGroup;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final NotScrollViewPager viewPager;

  /**
   * Stored by the implementation's setVariable under variable id 6, and null until that call.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Parameters follow the order in which the implementation casts slots 6, 5, 4, 3, 2, 1 and 7 of
   * its bindings array.
   */
  public FragmentLiveGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView countryIcon, ImageView ivMyGroup, ImageView rankIcon, ImageView shadowIv,
      TabLayout tabLayout, ConstraintLayout topBarLayout, NotScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryIcon = countryIcon;
    this.ivMyGroup = ivMyGroup;
    this.rankIcon = rankIcon;
    this.tabLayout = tabLayout;
    this.topBarLayout = topBarLayout;
    this.viewPager = viewPager;
  }
}

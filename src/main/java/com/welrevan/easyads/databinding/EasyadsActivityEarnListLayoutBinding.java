package com.welrevan.easyads.databinding;

import com.welrevan.easyads.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EasyadsActivityEarnListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final android.widget.TextView myDiamondCount;

  @NonNull
  public final android.widget.LinearLayout myInfoLayout;

  @NonNull
  public final android.widget.TextView myName;

  @NonNull
  public final android.widget.TextView myRank;

  @NonNull
  public final android.widget.LinearLayout tabBg;

  @NonNull
  public final android.widget.TextView tabHistoryText;

  @NonNull
  public final android.widget.TextView tabMonthText;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected EasyadsActivityEarnListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIcon, android.widget.TextView myDiamondCount, android.widget.LinearLayout myInfoLayout, android.widget.TextView myName, android.widget.TextView myRank, android.widget.LinearLayout tabBg, android.widget.TextView tabHistoryText, android.widget.TextView tabMonthText, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.myDiamondCount = myDiamondCount;
    this.myInfoLayout = myInfoLayout;
    this.myName = myName;
    this.myRank = myRank;
    this.tabBg = tabBg;
    this.tabHistoryText = tabHistoryText;
    this.tabMonthText = tabMonthText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EasyadsActivityEarnListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyadsActivityEarnListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EasyadsActivityEarnListLayoutBinding)inflateInternal(inflater, R.layout.easyads_activity_earn_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EasyadsActivityEarnListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyadsActivityEarnListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EasyadsActivityEarnListLayoutBinding)inflateInternal(inflater, R.layout.easyads_activity_earn_list_layout, null, false, component);
  }

  public static EasyadsActivityEarnListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyadsActivityEarnListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EasyadsActivityEarnListLayoutBinding)bind(component, view, R.layout.easyads_activity_earn_list_layout);
  }
}

package com.jalmezo.chat.luckynumbergame.databinding;

import com.jalmezo.chat.luckynumbergame.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckNumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView balance;

  @NonNull
  public final android.widget.LinearLayout bet;

  @NonNull
  public final android.widget.LinearLayout betButLayout;

  @NonNull
  public final android.widget.LinearLayout bsoeLayout;

  @NonNull
  public final android.view.View bsoeLayoutBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bsoeStartView;

  @NonNull
  public final com.jalmezo.chat.luckynumbergame.databinding.DialogLuckNumbercOnfirmBinding connected;

  @NonNull
  public final android.widget.TextView entryView;

  @NonNull
  public final android.widget.ImageView iconDiamond;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView imgPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView ivHistory;

  @NonNull
  public final android.widget.LinearLayout llNumberView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView lower;

  @NonNull
  public final com.jalmezo.chat.luckynumbergame.view.LuckyEndView luckyEndView;

  @NonNull
  public final android.widget.ImageView luckyNumImage0;

  @NonNull
  public final android.widget.ImageView luckyNumImage1;

  @NonNull
  public final android.widget.ImageView luckyNumImage2;

  @NonNull
  public final android.widget.ImageView luckyNumberHistory;

  @NonNull
  public final android.view.View luckyNumberRule;

  @NonNull
  public final com.jalmezo.commonmodule.widget.luckynumber.LuckyParentView luckyParentView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout numbersLayout;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView plus;

  @NonNull
  public final android.widget.TextView prompt;

  @NonNull
  public final android.view.View rank;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout statistics;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvBetStatistics;

  @NonNull
  public final com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker0;

  @NonNull
  public final com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker00;

  @NonNull
  public final com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker1;

  @NonNull
  public final com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker11;

  @NonNull
  public final com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker2;

  @NonNull
  public final com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker22;

  @Bindable
  protected java.lang.Object mBetEnabled;

  protected DialogLuckNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView3, android.widget.TextView balance, android.widget.LinearLayout bet, android.widget.LinearLayout betButLayout, android.widget.LinearLayout bsoeLayout, android.view.View bsoeLayoutBg, androidx.constraintlayout.widget.ConstraintLayout bsoeStartView, com.jalmezo.chat.luckynumbergame.databinding.DialogLuckNumbercOnfirmBinding connected, android.widget.TextView entryView, android.widget.ImageView iconDiamond, android.widget.ImageView imageView, android.widget.ImageView imgPic, com.jalmezo.commonmodule.widget.RawSvgaImageView ivHistory, android.widget.LinearLayout llNumberView, com.jalmezo.commonmodule.widget.FontIconView lower, com.jalmezo.chat.luckynumbergame.view.LuckyEndView luckyEndView, android.widget.ImageView luckyNumImage0, android.widget.ImageView luckyNumImage1, android.widget.ImageView luckyNumImage2, android.widget.ImageView luckyNumberHistory, android.view.View luckyNumberRule, com.jalmezo.commonmodule.widget.luckynumber.LuckyParentView luckyParentView, androidx.constraintlayout.widget.ConstraintLayout numbersLayout, android.widget.TextView textView5, com.jalmezo.commonmodule.widget.FontIconView plus, android.widget.TextView prompt, android.view.View rank, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView textView2, androidx.constraintlayout.widget.ConstraintLayout statistics, android.widget.TextView tvBalance, android.widget.TextView tvBetStatistics, com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker0, com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker00, com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker1, com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker11, com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker2, com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker wheelPicker22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
    this.balance = balance;
    this.bet = bet;
    this.betButLayout = betButLayout;
    this.bsoeLayout = bsoeLayout;
    this.bsoeLayoutBg = bsoeLayoutBg;
    this.bsoeStartView = bsoeStartView;
    this.connected = connected;
    this.entryView = entryView;
    this.iconDiamond = iconDiamond;
    this.imageView = imageView;
    this.imgPic = imgPic;
    this.ivHistory = ivHistory;
    this.llNumberView = llNumberView;
    this.lower = lower;
    this.luckyEndView = luckyEndView;
    this.luckyNumImage0 = luckyNumImage0;
    this.luckyNumImage1 = luckyNumImage1;
    this.luckyNumImage2 = luckyNumImage2;
    this.luckyNumberHistory = luckyNumberHistory;
    this.luckyNumberRule = luckyNumberRule;
    this.luckyParentView = luckyParentView;
    this.numbersLayout = numbersLayout;
    this.textView5 = textView5;
    this.plus = plus;
    this.prompt = prompt;
    this.rank = rank;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.statistics = statistics;
    this.tvBalance = tvBalance;
    this.tvBetStatistics = tvBetStatistics;
    this.wheelPicker0 = wheelPicker0;
    this.wheelPicker00 = wheelPicker00;
    this.wheelPicker1 = wheelPicker1;
    this.wheelPicker11 = wheelPicker11;
    this.wheelPicker2 = wheelPicker2;
    this.wheelPicker22 = wheelPicker22;
  }

  public abstract void setBetEnabled(@Nullable java.lang.Object betEnabled);

  @Nullable
  public java.lang.Object getBetEnabled() {
    return mBetEnabled;
  }

  @NonNull
  public static DialogLuckNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLuckNumberBinding)inflateInternal(inflater, R.layout.dialog_luck_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLuckNumberBinding)inflateInternal(inflater, R.layout.dialog_luck_number, null, false, component);
  }

  public static DialogLuckNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckNumberBinding)bind(component, view, R.layout.dialog_luck_number);
  }
}

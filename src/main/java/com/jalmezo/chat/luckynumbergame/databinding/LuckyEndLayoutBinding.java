package com.jalmezo.chat.luckynumbergame.databinding;

import com.jalmezo.chat.luckynumbergame.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LuckyEndLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.FontIconView arrow;

  @NonNull
  public final android.view.View imageStatus;

  @NonNull
  public final android.widget.ImageView imgGiftLogo;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout ll1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llSendGift;

  @NonNull
  public final android.widget.TextView people;

  @NonNull
  public final android.widget.TextView prompt;

  @NonNull
  public final android.widget.LinearLayout promptRestart;

  @NonNull
  public final android.widget.TextView rewardRechargeEnergy;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView svga;

  @NonNull
  public final android.widget.TextView totalBet;

  @NonNull
  public final android.widget.TextView tvGiftNumber;

  @NonNull
  public final android.widget.TextView tvGiftPrice;

  @NonNull
  public final android.widget.TextView tvSendGift;

  protected LuckyEndLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.FontIconView arrow, android.view.View imageStatus, android.widget.ImageView imgGiftLogo, android.widget.LinearLayout layout, android.widget.LinearLayout linearLayout, android.widget.LinearLayout ll1, androidx.constraintlayout.widget.ConstraintLayout llSendGift, android.widget.TextView people, android.widget.TextView prompt, android.widget.LinearLayout promptRestart, android.widget.TextView rewardRechargeEnergy, com.jalmezo.commonmodule.widget.RawSvgaImageView svga, android.widget.TextView totalBet, android.widget.TextView tvGiftNumber, android.widget.TextView tvGiftPrice, android.widget.TextView tvSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.imageStatus = imageStatus;
    this.imgGiftLogo = imgGiftLogo;
    this.layout = layout;
    this.linearLayout = linearLayout;
    this.ll1 = ll1;
    this.llSendGift = llSendGift;
    this.people = people;
    this.prompt = prompt;
    this.promptRestart = promptRestart;
    this.rewardRechargeEnergy = rewardRechargeEnergy;
    this.svga = svga;
    this.totalBet = totalBet;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGiftPrice = tvGiftPrice;
    this.tvSendGift = tvSendGift;
  }

  @NonNull
  public static LuckyEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LuckyEndLayoutBinding)inflateInternal(inflater, R.layout.lucky_end_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LuckyEndLayoutBinding)inflateInternal(inflater, R.layout.lucky_end_layout, null, false, component);
  }

  public static LuckyEndLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyEndLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyEndLayoutBinding)bind(component, view, R.layout.lucky_end_layout);
  }
}

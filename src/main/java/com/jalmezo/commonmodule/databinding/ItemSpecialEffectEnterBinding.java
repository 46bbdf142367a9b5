package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpecialEffectEnterBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.videochat.view.LiveVipJoinLayout1 layoutVipJoin1;

  @NonNull
  public final com.jalmezo.commonmodule.widget.SquareFrameLayout llSpecialEffects;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llSpecialEffectsEnterContent;

  @NonNull
  public final com.jalmezo.commonmodule.widget.entereffect.EnterSpecialPagView specialEffectsEnter;

  protected ItemSpecialEffectEnterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.videochat.view.LiveVipJoinLayout1 layoutVipJoin1, com.jalmezo.commonmodule.widget.SquareFrameLayout llSpecialEffects, androidx.constraintlayout.widget.ConstraintLayout llSpecialEffectsEnterContent, com.jalmezo.commonmodule.widget.entereffect.EnterSpecialPagView specialEffectsEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutVipJoin1 = layoutVipJoin1;
    this.llSpecialEffects = llSpecialEffects;
    this.llSpecialEffectsEnterContent = llSpecialEffectsEnterContent;
    this.specialEffectsEnter = specialEffectsEnter;
  }

  @NonNull
  public static ItemSpecialEffectEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialEffectEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSpecialEffectEnterBinding)inflateInternal(inflater, R.layout.item_special_effect_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialEffectEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialEffectEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSpecialEffectEnterBinding)inflateInternal(inflater, R.layout.item_special_effect_enter, null, false, component);
  }

  public static ItemSpecialEffectEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialEffectEnterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialEffectEnterBinding)bind(component, view, R.layout.item_special_effect_enter);
  }
}

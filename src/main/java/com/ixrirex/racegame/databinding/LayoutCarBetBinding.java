package com.ixrirex.racegame.databinding;

import com.ixrirex.racegame.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCarBetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView carBgView;

  @NonNull
  public final android.widget.ImageView ivCarPic;

  @NonNull
  public final android.widget.ImageView ivSelectLine;

  @NonNull
  public final android.widget.LinearLayout llQuestion;

  @NonNull
  public final android.widget.TextView tvCarName;

  @NonNull
  public final android.widget.TextView tvCarOdds;

  @NonNull
  public final android.widget.TextView tvMyBet;

  @NonNull
  public final android.widget.TextView tvTotalBet;

  @Bindable
  protected View.OnClickListener mClick;

  protected LayoutCarBetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView carBgView, android.widget.ImageView ivCarPic, android.widget.ImageView ivSelectLine, android.widget.LinearLayout llQuestion, android.widget.TextView tvCarName, android.widget.TextView tvCarOdds, android.widget.TextView tvMyBet, android.widget.TextView tvTotalBet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBgView = carBgView;
    this.ivCarPic = ivCarPic;
    this.ivSelectLine = ivSelectLine;
    this.llQuestion = llQuestion;
    this.tvCarName = tvCarName;
    this.tvCarOdds = tvCarOdds;
    this.tvMyBet = tvMyBet;
    this.tvTotalBet = tvTotalBet;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCarBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCarBetBinding)inflateInternal(inflater, R.layout.layout_car_bet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutCarBetBinding)inflateInternal(inflater, R.layout.layout_car_bet, null, false, component);
  }

  public static LayoutCarBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarBetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarBetBinding)bind(component, view, R.layout.layout_car_bet);
  }
}

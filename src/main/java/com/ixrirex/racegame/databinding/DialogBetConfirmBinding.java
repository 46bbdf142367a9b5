/*
 * Defines the typed view handle for the bet-confirmation dialog layout. It holds final references
 * to the close icon, the confirm text, a RawPagImageView, the diamond and title texts and a
 * background image, plus one bindable click listener. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.dialog_bet_confirm. The short
 * overloads fill in DataBindingUtil's default component, and the overloads that take a component
 * are marked deprecated. Storing the listener and scheduling the view update are left to the
 * subclass through the abstract setClick.
 */
package com.ixrirex.racegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.ixrirex.racegame.R;

public abstract class DialogBetConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final RawPagImageView guideViewThird;

  @NonNull
  public final TextView tvDialogDiamond;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ImageView viewBg;

  /**
   * The listener handed to setClick; DialogBetConfirmBindingImpl reads it at tap time, so a null
   * value turns taps on the close and confirm views into no-ops.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes the views it pulled from the mapped layout array in this parameter order,
   * and _localFieldCount goes straight to ViewDataBinding (0 for the subclass, as it observes no
   * fields).
   */
  public DialogBetConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogClose, TextView dialogConfirm, RawPagImageView guideViewThird,
      TextView tvDialogDiamond, TextView tvDialogTitle, ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.guideViewThird = guideViewThird;
    this.tvDialogDiamond = tvDialogDiamond;
    this.tvDialogTitle = tvDialogTitle;
    this.viewBg = viewBg;
  }

  /**
   * An implementation must store the value in mClick and request a rebind, as
   * DialogBetConfirmBindingImpl does.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogBetConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so this call behaves like the deprecated four-argument overload
    // with no component chosen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBetConfirmBinding>inflateInternal(inflater, R.layout.dialog_bet_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root view has no parent
    // and the caller must attach it.
    return ViewDataBinding.<DialogBetConfirmBinding>inflateInternal(inflater, R.layout.dialog_bet_confirm, null, false, component);
  }

  public static DialogBetConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBetConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_bet_confirm tree; if the result is some other binding
    // type, the cast throws ClassCastException.
    return (DialogBetConfirmBinding)bind(component, view, R.layout.dialog_bet_confirm);
  }
}

/*
 * Holds typed references to eleven views of a share dialog layout, including a CardView, link and
 * copy rows, and an image. inflate creates the tree and bind attaches to an existing one. Each
 * overload without a component supplies DataBindingUtil.getDefaultComponent() before delegating.
 * All paths pass the same numeric id to ViewDataBinding, so a binding made either way has the same
 * fields. The constructor stores each view once in a final field; a subclass provides the views it
 * found.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class DialogShareFreeTrialCardBinding extends ViewDataBinding {
  /**
   * butJumpMessenger, butJumpWhatsapp, copyLink and llContent are all LinearLayout, so their
   * parameter order must match exactly.
   */
  @NonNull
  public final LinearLayout butJumpMessenger;

  @NonNull
  public final LinearLayout butJumpWhatsapp;

  @NonNull
  public final CardView cardView3;

  /**
   * clRoot is a named field here; in the concrete subclass it is the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FontIconView copyFlag;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCopyHint;

  @NonNull
  public final TextView url;

  /**
   * Eleven views are passed in the declared order. Four of them are LinearLayout and three are
   * TextView, so a misordered call still compiles.
   */
  public DialogShareFreeTrialCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout butJumpMessenger, LinearLayout butJumpWhatsapp,
      CardView cardView3, ConstraintLayout clRoot, FontIconView copyFlag, LinearLayout copyLink,
      ImageView imgPic, LinearLayout llContent, TextView text, TextView tvCopyHint, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butJumpMessenger = butJumpMessenger;
    this.butJumpWhatsapp = butJumpWhatsapp;
    this.cardView3 = cardView3;
    this.clRoot = clRoot;
    this.copyFlag = copyFlag;
    this.copyLink = copyLink;
    this.imgPic = imgPic;
    this.llContent = llContent;
    this.text = text;
    this.tvCopyHint = tvCopyHint;
    this.url = url;
  }

  /**
   * The result is cast to this type, which holds only for a view inflated from this layout.
   */
  public static DialogShareFreeTrialCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareFreeTrialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareFreeTrialCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShareFreeTrialCardBinding)bind(component, view, 2131558919);
  }

  @Deprecated
  @NonNull
  public static DialogShareFreeTrialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root and root also provides layout params.
    return ViewDataBinding.<DialogShareFreeTrialCardBinding>inflateInternal(inflater, 2131558919, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareFreeTrialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareFreeTrialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean LayoutInflater ignores the root element's layout_* attributes.
    return ViewDataBinding.<DialogShareFreeTrialCardBinding>inflateInternal(inflater, 2131558919, null, false, component);
  }
}

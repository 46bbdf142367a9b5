/*
 * Abstract binding for a dialog layout whose constructor receives a NextFontView, an ImageView, an
 * EarnProgressBar, two RelativeLayouts and six TextViews; it declares no bindable variables.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.NextFontView;
import com.jalmezo.commonmodule.xdialog.weight.EarnProgressBar;

public abstract class EarnFloatDialogBinding extends ViewDataBinding {

  public EarnFloatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NextFontView arrowIv, ImageView imgBeans, EarnProgressBar progressBar,
      RelativeLayout rlFemaleEarnMoney, RelativeLayout rlFemaleEarnMoneySchedule,
      TextView tvEarn, TextView tvEarnContent, TextView tvEarnMonetHint, TextView tvEarnMoney,
      TextView tvLowMoney, TextView tvMaxMoney) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract base for the win-dialog binding. Its constructor receives nine layout views, including
 * a ConstraintLayout third, and forwards only the owner, root view and observable-field count to
 * ViewDataBinding.
 */
package com.jalmezo.chat.luckynumbergame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckNumberWinBinding extends ViewDataBinding {
    public DialogLuckNumberWinBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout, TextView textView, LinearLayout linearLayout3, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout4) {
        super(obj, view, i);
    }
}

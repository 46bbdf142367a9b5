/*
 * Abstract base for the lose-dialog binding. Its constructor takes eight layout views in a fixed
 * order and forwards only the owner, root view and observable-field count to ViewDataBinding.
 */
package com.jalmezo.chat.luckynumbergame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckNumberLoseBinding extends ViewDataBinding {
    public DialogLuckNumberLoseBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, LinearLayout linearLayout4, TextView textView2, LinearLayout linearLayout5, TextView textView3) {
        super(obj, view, i);
    }
}

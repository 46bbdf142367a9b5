/*
 * Abstract base for the not-involved dialog binding. Its constructor takes six layout views in a
 * fixed order and forwards only the owner, root view and field count.
 */
package com.jalmezo.chat.luckynumbergame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckNumberNotInvolvedBinding extends ViewDataBinding {
    public DialogLuckNumberNotInvolvedBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, LinearLayout linearLayout3, TextView textView3) {
        super(obj, view, i);
    }
}

/*
 * Abstract base for the confirm dialog binding. It holds final references to the close view and to
 * the confirm and diamond text views, which callers reach directly.
 */
package com.jalmezo.chat.luckynumbergame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckNumbercOnfirmBinding extends ViewDataBinding {
    @NonNull
    public final View close;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView diamond;

    /**
     * Arguments arrive in a fixed order, and only the first three views are kept as fields.
     */
    public DialogLuckNumbercOnfirmBinding(Object obj, View view, int i, View view2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.close = view2;
        this.confirm = textView;
        this.diamond = textView2;
    }
}

/*
 * Abstract base for one lucky-number list item's binding. It keeps final references to the item's
 * views: the number text, a progress bar, a clickable ConstraintLayout, and the diamond texts.
 * Subclasses supply them through the constructor in a fixed order.
 */
package com.jalmezo.chat.luckynumbergame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LiveItemLuckyNumberBinding extends ViewDataBinding {
    @NonNull
    public final TextView bettingDiamonds;
    /**
     * Container around bettingDiamonds, separate from the noBettingDiamonds text.
     */
    @NonNull
    public final LinearLayout bettingDiamondsLayout;
    /**
     * A ConstraintLayout exposed under the name button.
     */
    @NonNull
    public final ConstraintLayout button;
    @NonNull
    public final TextView noBettingDiamonds;
    @NonNull
    public final TextView number;
    @NonNull
    public final ProgressBar progress;

    /**
     * Arguments are stored in the order received, so each subclass must pass views in exactly this
     * sequence.
     */
    public LiveItemLuckyNumberBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, ProgressBar progressBar) {
        super(obj, view, i);
        this.bettingDiamonds = textView;
        this.bettingDiamondsLayout = linearLayout;
        this.button = constraintLayout;
        this.noBettingDiamonds = textView2;
        this.number = textView3;
        this.progress = progressBar;
    }
}

/*
 * Exposes three final view fields, each assigned once by a subclass; binding state is left to
 * ViewDataBinding.
 */
package com.jalmezo.turntablegame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TurntableLayoutArBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final ImageView pointerImage;

    /**
     * resultText comes first here although it is declared second; the two ImageView arguments
     * could be swapped without a compile error.
     */
    public TurntableLayoutArBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView resultText, ImageView arrowImage, ImageView pointerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultText = resultText;
        this.arrowImage = arrowImage;
        this.pointerImage = pointerImage;
    }
}

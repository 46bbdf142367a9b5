/*
 * Abstract binding for a start-live dialog layout that exposes its image button as a non-null
 * field; subclasses pass the views into the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogStartLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton liveButton;

    public ActivityDialogStartLiveBinding(Object obj, View view, int localFieldCount, ImageButton liveButton, CardView cardView) {
        super(obj, view, localFieldCount);
        this.liveButton = liveButton;
    }
}

/*
 * Declares the public view fields of the asked-choice layout. The constructor takes ten views but
 * keeps only four: the checkbox, the reject-in-hour row and its text, and the root layout.
 */
package com.jalmezo.videochat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class VideochatAskedChoiceLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FontIconView checkbox;
    @NonNull
    public final LinearLayout rejectInHourLayout;
    @NonNull
    public final TextView rejectInHourTv;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order must match the positional arguments the subclass passes. ll1 and the
     * accept/reject layouts, icons and reject text are received here but not kept, so this binding
     * gives callers no field for them.
     */
    public VideochatAskedChoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontIconView checkbox, LinearLayout ll1, LinearLayout rejectInHourLayout,
        TextView rejectInHourTv, ConstraintLayout vcAcceptLayout, ConstraintLayout rootLayout,
        ImageView vcIvAccept, ImageView vcIvReject, ConstraintLayout vcRejectLayout,
        TextView vcTvReject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.rejectInHourLayout = rejectInHourLayout;
        this.rejectInHourTv = rejectInHourTv;
        this.rootLayout = rootLayout;
    }
}

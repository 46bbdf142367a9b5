/*
 * View binding for layout_live_info_say_hi, whose root is a single TextView and which has no child
 * view fields. Both inflate paths inflate without attaching, add the root to the parent only when
 * asked, and hand it to bind, which casts and wraps it.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.nim.R;

public final class LayoutLiveInfoSayHiBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutLiveInfoSayHiBinding(@NonNull TextView rootView2) {
        this.rootView = rootView2;
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutLiveInfoSayHiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveInfoSayHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params.
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_live_info_say_hi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveInfoSayHiBinding bind(@NonNull View rootView2) {
        // A null view throws NullPointerException with the message "rootView", and a root that is
        // not a TextView fails the cast.
        if (rootView2 != null) {
            return new LayoutLiveInfoSayHiBinding((TextView) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}

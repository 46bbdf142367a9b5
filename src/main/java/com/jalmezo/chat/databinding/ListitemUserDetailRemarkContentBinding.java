/*
 * Binds a list-item layout whose root is a RelativeLayout to its single TextView child,
 * tvRemarksTitle. inflate builds the view without attaching, adds it to the parent only on
 * request, then calls bind; bind succeeds only when the text view is present and otherwise throws
 * with the id's resource name.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

public final class ListitemUserDetailRemarkContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvRemarksTitle;

    private ListitemUserDetailRemarkContentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvRemarksTitle) {
        this.rootView = rootView;
        this.tvRemarksTitle = tvRemarksTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemUserDetailRemarkContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemUserDetailRemarkContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater take layout parameters from the
        // parent without adding the view twice.
        View root = inflater.inflate(2131559531, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemUserDetailRemarkContentBinding bind(@NonNull View rootView) {
        int id = R.id.tv_remarks_title;
        TextView tvRemarksTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvRemarksTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must itself be a RelativeLayout; the cast is not checked beforehand.
        return new ListitemUserDetailRemarkContentBinding((RelativeLayout) rootView, tvRemarksTitle);
    }
}

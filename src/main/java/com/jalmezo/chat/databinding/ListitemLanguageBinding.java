/*
 * Wraps one list-item view whose root is a RelativeLayout and exposes its LanguageLabelLayout
 * child as the public label field. Both inflate overloads funnel into bind, which looks the child
 * up once and throws if it is absent, so a constructed binding always holds a non-null label.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.LanguageLabelLayout;
import com.jalmezo.nim.R;

public final class ListitemLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LanguageLabelLayout label;

    private ListitemLanguageBinding(@NonNull RelativeLayout rootView, @NonNull LanguageLabelLayout label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached, with parent used only for layout parameters;
        // attaching is done separately so bind receives the item view itself as root.
        View root = inflater.inflate(2131559526, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemLanguageBinding bind(@NonNull View rootView) {
        LanguageLabelLayout label = (LanguageLabelLayout) ViewBindings.findChildViewById(rootView, R.id.label);
        // A missing label is reported through its resource name instead of producing a binding
        // with a null field.
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(R.id.label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ListitemLanguageBinding((RelativeLayout) rootView, label);
    }
}

/*
 * Binds a list-item layout with a LinearLayout root to its single TextView child. Both inflate
 * overloads build the view unattached, optionally add it to the parent, and delegate to bind,
 * which either returns a binding holding the text view or throws naming the missing id.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

public final class ListitemShareLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView listItemCountryName;

    private ListitemShareLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView listItemCountryName) {
        this.rootView = rootView;
        this.listItemCountryName = listItemCountryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemShareLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemShareLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131559529, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemShareLanguageBinding bind(@NonNull View rootView) {
        // The id is kept in a local so the same value serves both the lookup and the error message
        // when the child is absent.
        int id = R.id.list_item_country_name;
        TextView listItemCountryName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (listItemCountryName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout here, so a root of another type fails with a
        // ClassCastException rather than the missing-view error.
        return new ListitemShareLanguageBinding((LinearLayout) rootView, listItemCountryName);
    }
}

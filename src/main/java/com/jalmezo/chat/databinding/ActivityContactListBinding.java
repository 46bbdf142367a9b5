/*
 * Holds typed references to the contact list screen's search field, list, index bar and title, and
 * offers inflate and bind entry points for its layout. The deprecated inflate overloads call the
 * typed form of inflateInternal, so they need no cast, while bind still casts its result.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.IndexBar;

public abstract class ActivityContactListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearchId;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * rootView is the layout's root view itself, taken from slot 0 in the subclass.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView shareAddContactRecyclerview;
    @NonNull
    public final IndexBar shareAddContactSidebar;
    @NonNull
    public final CommonTitleView titleView;

    /**
     * Parameters are positional, so the subclass must pass views in this order; it passes 0 for
     * _localFieldCount.
     */
    public ActivityContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearchId, ImageView ivSearch, LinearLayout llSearch,
            ConstraintLayout rootView, RecyclerView shareAddContactRecyclerview,
            IndexBar shareAddContactSidebar, CommonTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchId = etSearchId;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.rootView = rootView;
        this.shareAddContactRecyclerview = shareAddContactRecyclerview;
        this.shareAddContactSidebar = shareAddContactSidebar;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type directly; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, 2131558468, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, 2131558468, null, false, component);
    }

    public static ActivityContactListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactListBinding bind(@NonNull View view, @Nullable Object component) {
        // All three entry points share this layout id and must change together.
        return (ActivityContactListBinding) bind(component, view, 2131558468);
    }
}

/*
 * Wraps a layout whose root is a FrameLayout, either by inflating it or by binding an existing
 * view. The root is exposed both through getRoot() and through the public container field, and the
 * two hold the same object.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityTaskListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final FrameLayout rootView;

    private ActivityTaskListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false, so the parent only supplies layout
        // parameters and attaching happens below; attachToParent true with a null parent throws
        // when addView is called.
        View root = inflater.inflate(2131558554, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout fails this cast with ClassCastException.
        FrameLayout container = (FrameLayout) rootView;
        return new ActivityTaskListBinding((FrameLayout) rootView, container);
    }
}

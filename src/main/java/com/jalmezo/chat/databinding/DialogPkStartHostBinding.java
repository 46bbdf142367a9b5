/*
 * Wraps the dialog_pk_start_host layout in a typed holder for its root ConstraintLayout and four
 * child views. Callers either inflate a new view tree or hand an existing one to bind, and both
 * routes end in bind. bind looks up each required child in a fixed order and builds the holder
 * only when all four are found. Otherwise it throws, naming the first id that was missing.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.chat.singleLive.view.PkMemberCampView;
import com.jalmezo.nim.R;

public final class DialogPkStartHostBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is kept private so callers reach the
     * children only through the public fields.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout llTime;
    public final PkMemberCampView pkMemberCamp;
    public final TextView tvCountDownTime;
    public final TextView tvInitiatePk;

    private DialogPkStartHostBinding(ConstraintLayout rootView, LinearLayout llTime, PkMemberCampView pkMemberCamp, TextView tvCountDownTime, TextView tvInitiatePk) {
        this.rootView = rootView;
        this.llTime = llTime;
        this.pkMemberCamp = pkMemberCamp;
        this.tvCountDownTime = tvCountDownTime;
        this.tvInitiatePk = tvInitiatePk;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    public static DialogPkStartHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPkStartHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand afterwards. This lets
        // the parent supply layout params while the caller still decides whether to attach. bind
        // always receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.dialog_pk_start_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPkStartHostBinding bind(View rootView) {
        // id always holds the id of the lookup being tried, so a failure names exactly that view.
        // For example, if llTime is found but pkMemberCamp is not, id is R.id.pkMemberCamp when
        // the code reaches the throw.
        int id = R.id.llTime;
        LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTime);
        if (llTime != null) {
            id = R.id.pkMemberCamp;
            PkMemberCampView pkMemberCamp = (PkMemberCampView) ViewBindings.findChildViewById(rootView, R.id.pkMemberCamp);
            if (pkMemberCamp != null) {
                id = R.id.tvCountDownTime;
                TextView tvCountDownTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCountDownTime);
                if (tvCountDownTime != null) {
                    id = R.id.tvInitiatePk;
                    TextView tvInitiatePk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvInitiatePk);
                    if (tvInitiatePk != null) {
                        // This is reached only when all four lookups return non-null. The root
                        // must really be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        return new DialogPkStartHostBinding((ConstraintLayout) rootView, llTime, pkMemberCamp, tvCountDownTime, tvInitiatePk);
                    }
                }
            }
        }
        // The resource name of the missing id is built into the message, so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

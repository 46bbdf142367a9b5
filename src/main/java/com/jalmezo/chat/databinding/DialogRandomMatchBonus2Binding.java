/*
 * Wraps the dialog_random_match_bonus2 layout in a typed holder for its root FrameLayout, three
 * TextViews and one ImageView. Both inflate overloads inflate the layout and then go through bind,
 * which resolves the four children in a fixed order. bind builds the holder only when every lookup
 * succeeds, and otherwise throws with the name of the first missing id. The layout ids use
 * underscores, while the fields use camel case.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

public final class DialogRandomMatchBonus2Binding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot.
     */
    private final FrameLayout rootView;
    public final TextView btnAwesome;
    public final TextView dialogContentTxt;
    public final TextView dialogTitleTxt;
    public final ImageView ivGiftTypeIcon;

    private DialogRandomMatchBonus2Binding(FrameLayout rootView, TextView btnAwesome, TextView dialogContentTxt, TextView dialogTitleTxt, ImageView ivGiftTypeIcon) {
        this.rootView = rootView;
        this.btnAwesome = btnAwesome;
        this.dialogContentTxt = dialogContentTxt;
        this.dialogTitleTxt = dialogTitleTxt;
        this.ivGiftTypeIcon = ivGiftTypeIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    public static DialogRandomMatchBonus2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRandomMatchBonus2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand afterwards, so the
        // parent only supplies layout params unless attachToParent is true. bind always gets the
        // inflated root.
        View root = inflater.inflate(R.layout.dialog_random_match_bonus2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRandomMatchBonus2Binding bind(View rootView) {
        // id follows each lookup in turn, so a failure names the view that was not found. For
        // example, if btn_Awesome and dialog_content_txt are found but dialog_title_txt is not,
        // the message names dialog_title_txt.
        int id = R.id.btn_Awesome;
        TextView btnAwesome = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_Awesome);
        if (btnAwesome != null) {
            id = R.id.dialog_content_txt;
            TextView dialogContentTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_content_txt);
            if (dialogContentTxt != null) {
                id = R.id.dialog_title_txt;
                TextView dialogTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_title_txt);
                if (dialogTitleTxt != null) {
                    id = R.id.iv_gift_type_icon;
                    ImageView ivGiftTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift_type_icon);
                    if (ivGiftTypeIcon != null) {
                        // This is reached only when all four views exist. The root must be a
                        // FrameLayout, or the cast throws ClassCastException.
                        return new DialogRandomMatchBonus2Binding((FrameLayout) rootView, btnAwesome, dialogContentTxt, dialogTitleTxt, ivGiftTypeIcon);
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

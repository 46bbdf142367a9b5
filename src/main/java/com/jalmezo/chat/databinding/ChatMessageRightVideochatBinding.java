/*
 * Maps the chat_message_right_videochat layout to a binding object that exposes six required
 * children as final fields. The inflate overloads inflate that layout and then call bind, which
 * looks the children up one by one by id. A missing child makes bind throw, naming that child, and
 * no partial binding is ever returned. Unlike the other message layouts shown, ll_content here is
 * a ConstraintLayout.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.shortvideo.R;

public final class ChatMessageRightVideochatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final FontIconView ivIcon;

    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    private ChatMessageRightVideochatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError,
            @NonNull FontIconView ivIcon, @NonNull ConstraintLayout llContent, @NonNull ProgressBar progressBar,
            @NonNull TextView tvContent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatMessageRightVideochatBinding bind(@NonNull View rootView) {
        // i moves to each id just before its lookup, so the exception below can name which one
        // failed.
        int i = R.id.iv_error;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error);
        if (imageView != null) {
            // iv_icon, ll_content and tv_content are resolved through com.jalmezo.nim.R, and
            // progress_bar through com.facebook.R; a lookup finds the view only if that constant
            // equals the id the layout assigns.
            i = com.jalmezo.nim.R.id.iv_icon;
            FontIconView fontIconView = (FontIconView) ViewBindings.findChildViewById(rootView,
                    com.jalmezo.nim.R.id.iv_icon);
            if (fontIconView != null) {
                i = com.jalmezo.nim.R.id.ll_content;
                // ll_content must be a ConstraintLayout in this layout; if the layout declares a
                // LinearLayout under this id, the cast throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                        com.jalmezo.nim.R.id.ll_content);
                if (constraintLayout != null) {
                    i = com.facebook.R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                            com.facebook.R.id.progress_bar);
                    if (progressBar != null) {
                        i = com.jalmezo.nim.R.id.tv_content;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView,
                                com.jalmezo.nim.R.id.tv_content);
                        if (textView != null) {
                            i = R.id.tvTime;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                            if (textView2 != null) {
                                // All six lookups succeeded; the root must also be a
                                // ConstraintLayout for this cast to pass.
                                return new ChatMessageRightVideochatBinding((ConstraintLayout) rootView, imageView,
                                        fontIconView, constraintLayout, progressBar, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // If, say, only tvTime is missing, the first five lookups pass, i ends as tvTime's id, and
        // the message shows its full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatMessageRightVideochatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChatMessageRightVideochatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and added to parent separately, so bind
        // receives the layout root. Passing true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.chat_message_right_videochat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the views of the chat_message_right_share layout into one object whose public final fields
 * point at its required children. Both inflate overloads end in bind, so every binding, however it
 * is created, passes through the same lookups. bind finds each child by id in a fixed order and
 * builds the object only when all seven are found. Each instance holds references into its own
 * view tree only, and getRoot returns the ConstraintLayout at the top of that tree.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.shortvideo.R;

public final class ChatMessageRightShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView roomInfoTv;

    @NonNull
    public final RoundedImageView roomPicIv;

    @NonNull
    public final TextView tvShareHint;

    @NonNull
    public final TextView tvTime;

    private ChatMessageRightShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError,
            @NonNull LinearLayout llContent, @NonNull ProgressBar progressBar, @NonNull TextView roomInfoTv,
            @NonNull RoundedImageView roomPicIv, @NonNull TextView tvShareHint, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.llContent = llContent;
        this.progressBar = progressBar;
        this.roomInfoTv = roomInfoTv;
        this.roomPicIv = roomPicIv;
        this.tvShareHint = tvShareHint;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatMessageRightShareBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so when the chain breaks the exception below names the
        // first child that was missing, and later children are not looked up.
        int i = R.id.iv_error;
        // findChildViewById returns null when no child carries the id; casting null is harmless,
        // but a view of another class under this id fails here with ClassCastException.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error);
        if (imageView != null) {
            // ll_content comes from com.jalmezo.nim.R and progress_bar from com.facebook.R rather
            // than the app's own R, so each lookup succeeds only if that constant matches the id
            // used in the layout.
            i = com.jalmezo.nim.R.id.ll_content;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    com.jalmezo.nim.R.id.ll_content);
            if (linearLayout != null) {
                i = com.facebook.R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                        com.facebook.R.id.progress_bar);
                if (progressBar != null) {
                    i = R.id.roomInfoTv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.roomInfoTv);
                    if (textView != null) {
                        i = R.id.roomPicIv;
                        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView,
                                R.id.roomPicIv);
                        if (roundedImageView != null) {
                            i = R.id.tvShareHint;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShareHint);
                            if (textView2 != null) {
                                i = R.id.tvTime;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                                if (textView3 != null) {
                                    // The root is cast only after all children are found, so a
                                    // root that is not a ConstraintLayout fails with
                                    // ClassCastException rather than the missing-view message.
                                    return new ChatMessageRightShareBinding((ConstraintLayout) rootView, imageView,
                                            linearLayout, progressBar, textView, roundedImageView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if iv_error exists but ll_content
        // does not, i still holds ll_content's id and the message ends with its full resource
        // name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatMessageRightShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChatMessageRightShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false and attached by hand, so bind always
        // receives the layout's own root; parent still supplies layout params. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.chat_message_right_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

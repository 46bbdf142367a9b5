/*
 * Binds the chat_message_right_video layout, which holds a bordered picture, a play icon, a
 * loading animation and two text labels, into one object of typed, non-null references. Creation
 * goes through inflate or straight to bind on an existing tree. Either way, bind resolves seven
 * children by id in a fixed order and throws on the first one it cannot find. Every id here comes
 * from the app's own R class.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.shortvideo.R;

public final class ChatMessageRightVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constrainBorder;

    @NonNull
    public final ImageView imgPlayVideo;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final RoundedImageView ivPic;

    @NonNull
    public final RawPagImageView pagLoading;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVideoTime;

    private ChatMessageRightVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constrainBorder, @NonNull ImageView imgPlayVideo, @NonNull ImageView ivError,
            @NonNull RoundedImageView ivPic, @NonNull RawPagImageView pagLoading, @NonNull TextView tvTime,
            @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.constrainBorder = constrainBorder;
        this.imgPlayVideo = imgPlayVideo;
        this.ivError = ivError;
        this.ivPic = ivPic;
        this.pagLoading = pagLoading;
        this.tvTime = tvTime;
        this.tvVideoTime = tvVideoTime;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatMessageRightVideoBinding bind(@NonNull View rootView) {
        // Lookups run from constrainBorder down to tv_video_time. i always holds the id currently
        // being searched, which is what the final exception reports.
        int i = R.id.constrainBorder;
        // constrainBorder is a ConstraintLayout nested inside the root. findChildViewById searches
        // the root's children, so it does not return the root itself even if the two ids matched.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constrainBorder);
        if (constraintLayout != null) {
            i = R.id.img_play_video;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_play_video);
            if (imageView != null) {
                i = R.id.iv_error;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error);
                if (imageView2 != null) {
                    i = R.id.ivPic;
                    RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.ivPic);
                    if (roundedImageView != null) {
                        i = R.id.pagLoading;
                        // pagLoading must be a RawPagImageView; a view of any other class under
                        // this id throws ClassCastException before the null check.
                        RawPagImageView rawPagImageView = (RawPagImageView) ViewBindings.findChildViewById(rootView, R.id.pagLoading);
                        if (rawPagImageView != null) {
                            i = R.id.tvTime;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                            if (textView != null) {
                                i = R.id.tv_video_time;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_time);
                                if (textView2 != null) {
                                    // Constructed only after all seven children were found. The
                                    // root itself must be a ConstraintLayout or this cast fails.
                                    return new ChatMessageRightVideoBinding((ConstraintLayout) rootView, constraintLayout,
                                            imageView, imageView2, roundedImageView, rawPagImageView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with every child present except tv_video_time, i equals tv_video_time's id
        // and the message ends with that resource's full name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatMessageRightVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChatMessageRightVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's root rather than
        // the parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.chat_message_right_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

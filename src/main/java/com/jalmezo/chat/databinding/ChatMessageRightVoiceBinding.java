/*
 * Builds a binding for the chat_message_right_voice layout, giving typed access to the voice icon,
 * head image, playback animation, duration label, status views and a nested quote block. The
 * inflate overloads create the view tree and call bind, and bind can also be called directly on an
 * existing tree. bind resolves nine children in a fixed order. It hands the quote block to
 * ItemQuoteShowContentBinding and returns a binding only when every lookup succeeds. Any failure
 * ends in an exception, so a returned binding never holds a null field.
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

import com.jalmezo.commonmodule.databinding.ItemQuoteShowContentBinding;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.shortvideo.R;

/**
 * The public fields are assigned once in the constructor and point into the view tree under
 * rootView.
 */
public final class ChatMessageRightVoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontIconView iconVoice;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ItemQuoteShowContentBinding llQuoteLayout;

    @NonNull
    public final RawPagImageView playAnimation;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVoiceTimes;

    private ChatMessageRightVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull FontIconView iconVoice,
            @NonNull ImageView ivError, @NonNull CircleImageView ivHead, @NonNull LinearLayout llContent,
            @NonNull ItemQuoteShowContentBinding llQuoteLayout, @NonNull RawPagImageView playAnimation,
            @NonNull ProgressBar progressBar, @NonNull TextView tvTime, @NonNull TextView tvVoiceTimes) {
        this.rootView = rootView;
        this.iconVoice = iconVoice;
        this.ivError = ivError;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.llQuoteLayout = llQuoteLayout;
        this.playAnimation = playAnimation;
        this.progressBar = progressBar;
        this.tvTime = tvTime;
        this.tvVoiceTimes = tvVoiceTimes;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatMessageRightVoiceBinding bind(@NonNull View rootView) {
        // i is set to each id just before its lookup, so the exception at the end names the lookup
        // that returned null. The children after it are never searched.
        int i = R.id.iconVoice;
        FontIconView fontIconView = (FontIconView) ViewBindings.findChildViewById(rootView, R.id.iconVoice);
        if (fontIconView != null) {
            i = R.id.iv_error;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error);
            if (imageView != null) {
                i = com.jalmezo.nim.R.id.iv_head;
                // iv_head and ll_content are taken from com.jalmezo.nim.R; the lookup succeeds
                // only if those constants match the ids in this layout. iv_head must also be a
                // CircleImageView or the cast throws.
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView,
                        com.jalmezo.nim.R.id.iv_head);
                if (circleImageView != null) {
                    i = com.jalmezo.nim.R.id.ll_content;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                            com.jalmezo.nim.R.id.ll_content);
                    if (linearLayout != null) {
                        i = R.id.llQuoteLayout;
                        // The quote container is found as a plain View and passed to
                        // ItemQuoteShowContentBinding.bind, which binds the views inside it.
                        View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.llQuoteLayout);
                        if (findChildViewById != null) {
                            // This nested bind runs before i is updated, so a failure inside it
                            // propagates as its own exception and not as this method's
                            // missing-view message.
                            ItemQuoteShowContentBinding bind = ItemQuoteShowContentBinding.bind(findChildViewById);
                            i = R.id.play_animation;
                            // play_animation has to be a RawPagImageView; another view class under
                            // this id throws ClassCastException here.
                            RawPagImageView rawPagImageView = (RawPagImageView) ViewBindings.findChildViewById(rootView, R.id.play_animation);
                            if (rawPagImageView != null) {
                                i = com.facebook.R.id.progress_bar;
                                // progress_bar is taken from com.facebook.R, so it resolves only
                                // if that constant equals the id used in this layout.
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                        com.facebook.R.id.progress_bar);
                                if (progressBar != null) {
                                    i = R.id.tvTime;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                                    if (textView != null) {
                                        i = R.id.tv_voiceTimes;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_voiceTimes);
                                        if (textView2 != null) {
                                            // Reached only after all nine lookups, the quote block
                                            // included, have returned views. The root must be a
                                            // ConstraintLayout for this cast.
                                            return new ChatMessageRightVoiceBinding((ConstraintLayout) rootView, fontIconView,
                                                    imageView, circleImageView, linearLayout, bind, rawPagImageView,
                                                    progressBar, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first gap is reported. With play_animation and tv_voiceTimes both missing, the
        // chain stops at play_animation, so i holds play_animation's id and the message shows that
        // resource's full name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatMessageRightVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without a parent to build layout
        // params from.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChatMessageRightVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root itself for bind. The
        // separate addView call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chat_message_right_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

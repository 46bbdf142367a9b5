/*
 * Binds the outgoing voice-message bubble layout to typed fields covering the voice icon, playback
 * animation, duration text, picture, quote block, avatar, time, progress and error views. inflate
 * inflates the layout and forwards the root to bind. bind may also be called directly on a root
 * already inflated from this layout. bind walks the ten required children in a fixed order inside
 * a labelled block, and any null lookup drops out of the block to an exception that names the
 * missing id. The included quote layout is wrapped in its own binding before the later lookups
 * continue.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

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

import com.jalmezo.commonmodule.databinding.ItemQuoteShowContentBinding;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public final class ChatGroupMessageRightVoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A FontIconView for the voice icon, distinct from the RawPagImageView used for the playback
     * animation.
     */
    @NonNull
    public final FontIconView iconVoice;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivPic;

    /**
     * Nested binding for the included quote layout; its views are reached through this object
     * instead of directly.
     */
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

    private ChatGroupMessageRightVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull FontIconView iconVoice, @NonNull ImageView ivError, @NonNull CircleImageView ivHead, @NonNull ImageView ivPic, @NonNull ItemQuoteShowContentBinding llQuoteLayout, @NonNull RawPagImageView playAnimation, @NonNull ProgressBar progressBar, @NonNull TextView tvTime, @NonNull TextView tvVoiceTimes) {
        this.rootView = rootView;
        this.iconVoice = iconVoice;
        this.ivError = ivError;
        this.ivHead = ivHead;
        this.ivPic = ivPic;
        this.llQuoteLayout = llQuoteLayout;
        this.playAnimation = playAnimation;
        this.progressBar = progressBar;
        this.tvTime = tvTime;
        this.tvVoiceTimes = tvVoiceTimes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatGroupMessageRightVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so no parent LayoutParams are
        // applied to the root.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChatGroupMessageRightVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root; attaching, when
        // asked for, is done by addView just after.
        View root = inflater.inflate(R.layout.chat_group_message_right_voice, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGroupMessageRightVoiceBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value, the id that failed, is still
        // readable after the block ends.
        int id;
        // The label shares its name with the local String declared after the block; Java keeps
        // labels and variables in separate namespaces, so the two do not clash.
        missingId: {
            id = R.id.icon_voice;
            // findChildViewById searches beneath rootView, so rootView itself is never returned.
            FontIconView iconVoice = (FontIconView) ViewBindings.findChildViewById(rootView, id);
            if (iconVoice != null) {
                id = R.id.iv_error;
                ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivError != null) {
                    id = R.id.iv_head;
                    CircleImageView ivHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivHead != null) {
                        id = R.id.iv_pic;
                        ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivPic != null) {
                            id = R.id.llQuoteLayout;
                            View viewllQuoteLayout = ViewBindings.findChildViewById(rootView, id);
                            if (viewllQuoteLayout != null) {
                                // Binding the include here means any failure inside the quote
                                // layout happens before play_animation, progress_bar, tv_time and
                                // tv_voice_times are checked.
                                ItemQuoteShowContentBinding llQuoteLayout = ItemQuoteShowContentBinding.bind(viewllQuoteLayout);
                                id = R.id.play_animation;
                                RawPagImageView playAnimation = (RawPagImageView) ViewBindings.findChildViewById(rootView, id);
                                if (playAnimation != null) {
                                    id = R.id.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.tv_time;
                                        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTime != null) {
                                            id = R.id.tv_voice_times;
                                            TextView tvVoiceTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvVoiceTimes != null) {
                                                // Only reached when all ten lookups are non-null;
                                                // the root must be a ConstraintLayout for this cast
                                                // to succeed.
                                                return new ChatGroupMessageRightVoiceBinding((ConstraintLayout) rootView, iconVoice,
                                                        ivError, ivHead, ivPic, llQuoteLayout, playAnimation, progressBar, tvTime,
                                                        tvVoiceTimes);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control reaches this break only after some lookup returned null, and leaving the
            // block leads straight to the error report below.
            break missingId;
        }
        // Converts the failing id to its resource name so that a missing tv_voice_times, for
        // example, is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

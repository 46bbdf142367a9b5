/*
 * Binds the chat_group_message_left_moment layout to typed view fields. Either inflate overload
 * builds the layout and passes its root to bind, which looks up each required child by id and
 * calls the private constructor only once all of them are found. The included title layout is
 * wrapped in its own ChatGroupMessageTitleBinding, so its children are reached through that
 * object. An instance keeps nothing but the views found at bind time, and a missing id ends in an
 * exception rather than a partly filled binding.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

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

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public final class ChatGroupMessageLeftMomentBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, handed out by getRoot; bind casts the root to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the wrapper made by binding the included title view, not the included view itself.
     */
    @NonNull
    public final ChatGroupMessageTitleBinding chatGroupMessageTitle;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView momentInfoTv;

    @NonNull
    public final RoundedImageView momentPicIv;

    @NonNull
    public final TextView tvShareHint;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ChatGroupMessageLeftMomentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChatGroupMessageTitleBinding chatGroupMessageTitle,
            @NonNull CircleImageView ivHead, @NonNull LinearLayout llContent,
            @NonNull TextView momentInfoTv, @NonNull RoundedImageView momentPicIv,
            @NonNull TextView tvShareHint, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.chatGroupMessageTitle = chatGroupMessageTitle;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.momentInfoTv = momentInfoTv;
        this.momentPicIv = momentPicIv;
        this.tvShareHint = tvShareHint;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is left unattached and gets no layout
     * params from a parent.
     */
    @NonNull
    public static ChatGroupMessageLeftMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGroupMessageLeftMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false lets the parent build layout params for the
        // root; the root is attached only by the addView call below.
        View root = inflater.inflate(R.layout.chat_group_message_left_moment, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGroupMessageLeftMomentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are missing the error names
            // the first one; a layout lacking both the title and tv_time reports the title.
            id = R.id.chat_group_message_title;
            View chatGroupMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatGroupMessageTitle == null) {
                break missingId;
            }
            // The include is first found as a plain View and only then wrapped, so a missing
            // include is reported under its own id.
            ChatGroupMessageTitleBinding binding_chatGroupMessageTitle = ChatGroupMessageTitleBinding.bind(chatGroupMessageTitle);

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.momentInfoTv;
            TextView momentInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (momentInfoTv == null) {
                break missingId;
            }

            id = R.id.momentPicIv;
            RoundedImageView momentPicIv = ViewBindings.findChildViewById(rootView, id);
            if (momentPicIv == null) {
                break missingId;
            }

            id = R.id.tv_share_hint;
            TextView tvShareHint = ViewBindings.findChildViewById(rootView, id);
            if (tvShareHint == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ChatGroupMessageLeftMomentBinding((ConstraintLayout) rootView,
                    binding_chatGroupMessageTitle, ivHead, llContent, momentInfoTv, momentPicIv,
                    tvShareHint, tvTime);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a
        // "package:id/entry" name, e.g. one ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

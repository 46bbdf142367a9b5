/*
 * Binds the chat_group_message_left_share_room layout to typed view fields. inflate builds the
 * layout and passes its root to bind, which checks seven required ids in a fixed order and
 * constructs the binding only when all are present. The included title layout becomes a nested
 * ChatGroupMessageTitleBinding rather than a plain view. A missing view aborts with an exception
 * naming its resource, so callers never receive a binding with absent fields.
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

public final class ChatGroupMessageLeftShareRoomBinding implements ViewBinding {
    /**
     * Exposed by getRoot; the layout's top element must be a ConstraintLayout, because bind casts
     * the root to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the result of binding the included title view, not the view.
     */
    @NonNull
    public final ChatGroupMessageTitleBinding chatGroupMessageTitle;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView roomInfoTv;

    @NonNull
    public final RoundedImageView roomPicIv;

    @NonNull
    public final TextView tvShareHint;

    @NonNull
    public final TextView tvTime;

    /**
     * Private: only bind builds instances, and only once every view is known non-null.
     */
    private ChatGroupMessageLeftShareRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChatGroupMessageTitleBinding chatGroupMessageTitle,
            @NonNull CircleImageView ivHead, @NonNull LinearLayout llContent,
            @NonNull TextView roomInfoTv, @NonNull RoundedImageView roomPicIv,
            @NonNull TextView tvShareHint, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.chatGroupMessageTitle = chatGroupMessageTitle;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.roomInfoTv = roomInfoTv;
        this.roomPicIv = roomPicIv;
        this.tvShareHint = tvShareHint;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root is returned detached and without
     * parent-derived layout params.
     */
    @NonNull
    public static ChatGroupMessageLeftShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGroupMessageLeftShareRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, with the parent used only for layout params; attachment
        // happens solely through the addView below.
        View root = inflater.inflate(R.layout.chat_group_message_left_share_room, parent, false);
        // Passing true for attachToParent requires a non-null parent, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGroupMessageLeftShareRoomBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The order of these seven lookups fixes which id is reported if several are missing;
            // a layout lacking both roomInfoTv and tv_time reports roomInfoTv.
            id = R.id.chat_group_message_title;
            View chatGroupMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatGroupMessageTitle == null) {
                break missingId;
            }
            // The include is found as a View and only then wrapped, so a missing include fails
            // with its own id.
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

            id = R.id.roomInfoTv;
            TextView roomInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (roomInfoTv == null) {
                break missingId;
            }

            id = R.id.roomPicIv;
            RoundedImageView roomPicIv = ViewBindings.findChildViewById(rootView, id);
            if (roomPicIv == null) {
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

            // Reached only when every lookup found its view.
            return new ChatGroupMessageLeftShareRoomBinding((ConstraintLayout) rootView,
                    binding_chatGroupMessageTitle, ivHead, llContent, roomInfoTv, roomPicIv,
                    tvShareHint, tvTime);
        }
        // id still holds the failed lookup's value; getResourceName turns it into a
        // "package:id/entry" name, e.g. one ending in id/roomPicIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

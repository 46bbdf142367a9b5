/*
 * Binds the outgoing share-room chat bubble layout to typed fields so callers can reach its
 * avatar, room picture, room info, share hint, time, progress and error views without repeated
 * lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the result to bind, or from bind on a view already inflated from that layout. bind checks
 * each required child in a fixed order and fails on the first one absent. Every field is assigned
 * once in the private constructor and never changes.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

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
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public final class ChatGroupMessageRightShareRoomBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding contract requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final CircleImageView ivHead;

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

    private ChatGroupMessageRightShareRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError, @NonNull CircleImageView ivHead, @NonNull LinearLayout llContent, @NonNull ProgressBar progressBar, @NonNull TextView roomInfoTv, @NonNull RoundedImageView roomPicIv, @NonNull TextView tvShareHint, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.progressBar = progressBar;
        this.roomInfoTv = roomInfoTv;
        this.roomPicIv = roomPicIv;
        this.tvShareHint = tvShareHint;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatGroupMessageRightShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_* attributes get no parent LayoutParams,
        // so callers that need those sizes should use the three-argument overload.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChatGroupMessageRightShareRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than the parent; the parent is still used to build LayoutParams, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.chat_group_message_right_share_room, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGroupMessageRightShareRoomBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so when a lookup returns null the code
        // after the nested checks can report exactly that view; for example, if iv_head is absent,
        // id is still R.id.iv_head.
        int id = R.id.iv_error;
        // findChildViewById searches the children of rootView, not rootView itself.
        ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivError != null) {
            id = R.id.iv_head;
            CircleImageView ivHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead != null) {
                id = R.id.ll_content;
                LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llContent != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.roomInfoTv;
                        TextView roomInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (roomInfoTv != null) {
                            id = R.id.roomPicIv;
                            RoundedImageView roomPicIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                            if (roomPicIv != null) {
                                id = R.id.tv_share_hint;
                                TextView tvShareHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvShareHint != null) {
                                    id = R.id.tv_time;
                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTime != null) {
                                        // Reached only when all eight lookups succeed; the cast
                                        // requires the layout's root to be a ConstraintLayout,
                                        // otherwise a ClassCastException is thrown here.
                                        return new ChatGroupMessageRightShareRoomBinding((ConstraintLayout) rootView, ivError, ivHead, llContent, progressBar, roomInfoTv, roomPicIv, tvShareHint, tvTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view, e.g. "Missing required view with ID: ...:id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the chat_group_message_left_pic layout to typed fields for its nine required views.
 * inflate builds the layout and passes its root to bind; bind looks up the views in a fixed order
 * and calls the private constructor only after every lookup succeeds. The included title and quote
 * layouts are found as plain views and then wrapped in their own binding classes, one from this
 * module and one from the common module. No state is shared or changed after construction, and a
 * missing view raises an exception that names its resource.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.databinding.ItemQuoteShowContentBinding;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public final class ChatGroupMessageLeftPicBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the layout root to ConstraintLayout, so a different root
     * type makes binding fail with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cdvPic;

    /**
     * Wrapper from binding the included title layout; the title's own views are reached through
     * it.
     */
    @NonNull
    public final ChatGroupMessageTitleBinding chatGroupMessageTitle;

    @NonNull
    public final ImageView imgGiphyLogo;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final ImageView ivReportSelect;

    /**
     * Wrapper around the included quote layout, bound by the common module's
     * ItemQuoteShowContentBinding.
     */
    @NonNull
    public final ItemQuoteShowContentBinding llQuoteLayout;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, and it does so with every argument already checked non-null.
     */
    private ChatGroupMessageLeftPicBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cdvPic, @NonNull ChatGroupMessageTitleBinding chatGroupMessageTitle,
            @NonNull ImageView imgGiphyLogo, @NonNull CircleImageView ivHead,
            @NonNull ImageView ivPic, @NonNull ImageView ivReport,
            @NonNull ImageView ivReportSelect, @NonNull ItemQuoteShowContentBinding llQuoteLayout,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cdvPic = cdvPic;
        this.chatGroupMessageTitle = chatGroupMessageTitle;
        this.imgGiphyLogo = imgGiphyLogo;
        this.ivHead = ivHead;
        this.ivPic = ivPic;
        this.ivReport = ivReport;
        this.ivReportSelect = ivReportSelect;
        this.llQuoteLayout = llQuoteLayout;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument overload with a null parent and attach false, so the new root stays
     * unattached.
     */
    @NonNull
    public static ChatGroupMessageLeftPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGroupMessageLeftPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching is always left to
        // the addView step below.
        View root = inflater.inflate(R.layout.chat_group_message_left_pic, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGroupMessageLeftPicBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // First of nine lookups; the order decides which id the error reports when several
            // views are absent, e.g. cdvPic before tv_time.
            id = R.id.cdvPic;
            CardView cdvPic = ViewBindings.findChildViewById(rootView, id);
            if (cdvPic == null) {
                break missingId;
            }

            id = R.id.chat_group_message_title;
            View chatGroupMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatGroupMessageTitle == null) {
                break missingId;
            }
            // The title is bound only after its include was found, so a missing include is
            // reported by its own id.
            ChatGroupMessageTitleBinding binding_chatGroupMessageTitle = ChatGroupMessageTitleBinding.bind(chatGroupMessageTitle);

            id = R.id.img_giphy_logo;
            ImageView imgGiphyLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgGiphyLogo == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.iv_report_select;
            ImageView ivReportSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivReportSelect == null) {
                break missingId;
            }

            id = R.id.llQuoteLayout;
            View llQuoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (llQuoteLayout == null) {
                break missingId;
            }
            // Same pattern as the title: the included quote view is located first, then wrapped.
            ItemQuoteShowContentBinding binding_llQuoteLayout = ItemQuoteShowContentBinding.bind(llQuoteLayout);

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned views.
            return new ChatGroupMessageLeftPicBinding((ConstraintLayout) rootView, cdvPic,
                    binding_chatGroupMessageTitle, imgGiphyLogo, ivHead, ivPic, ivReport,
                    ivReportSelect, binding_llQuoteLayout, tvTime);
        }
        // id holds the last id assigned, which is the one whose lookup failed; getResourceName
        // gives a "package:id/entry" name such as one ending in id/iv_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

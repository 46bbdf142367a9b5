/*
 * Binds the chat_group_message_left_text layout to typed fields for its ten required views. Either
 * inflate overload builds the layout and passes its root to bind, which finds each view by id in a
 * fixed order and calls the private constructor only after all ten are found. Two children are
 * included layouts, wrapped in a ChatGroupMessageTitleBinding and in the common module's
 * ItemQuoteShowContentBinding. Several text fields are ClickableSpanTextView instances from the
 * common module rather than plain TextViews. Fields are final and set once; nothing changes after
 * construction, and a missing view ends in an exception that names it.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.databinding.ItemQuoteShowContentBinding;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.commonmodule.widget.textlink.ClickableSpanTextView;

public final class ChatGroupMessageLeftTextBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the layout root to ConstraintLayout, so the layout must keep
     * that root type or binding throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding built from the included title view; the title's children are reached through
     * it.
     */
    @NonNull
    public final ChatGroupMessageTitleBinding chatGroupMessageTitle;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final ImageView ivReportSelect;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Nested binding for the included quote layout, not the quote view itself.
     */
    @NonNull
    public final ItemQuoteShowContentBinding llQuoteLayout;

    /**
     * Kept as a plain View because only its presence is checked, not a narrower type.
     */
    @NonNull
    public final View messageLineView;

    @NonNull
    public final ClickableSpanTextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ClickableSpanTextView tvTranslateContent;

    /**
     * Private, so only bind creates instances, each with all eleven arguments already non-null.
     */
    private ChatGroupMessageLeftTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChatGroupMessageTitleBinding chatGroupMessageTitle,
            @NonNull CircleImageView ivHead, @NonNull ImageView ivReport,
            @NonNull ImageView ivReportSelect, @NonNull LinearLayout llContent,
            @NonNull ItemQuoteShowContentBinding llQuoteLayout, @NonNull View messageLineView,
            @NonNull ClickableSpanTextView tvContent, @NonNull TextView tvTime,
            @NonNull ClickableSpanTextView tvTranslateContent) {
        this.rootView = rootView;
        this.chatGroupMessageTitle = chatGroupMessageTitle;
        this.ivHead = ivHead;
        this.ivReport = ivReport;
        this.ivReportSelect = ivReportSelect;
        this.llContent = llContent;
        this.llQuoteLayout = llQuoteLayout;
        this.messageLineView = messageLineView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTranslateContent = tvTranslateContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attach false, leaving the root detached and without
     * parent-derived layout params.
     */
    @NonNull
    public static ChatGroupMessageLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGroupMessageLeftTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to build the root's layout params; attaching is left to the
        // addView below so that the returned root is the layout's own top view.
        View root = inflater.inflate(R.layout.chat_group_message_left_text, parent, false);
        // attachToParent true needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGroupMessageLeftTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Ten lookups run in this order, and the first missing one is reported; a layout
            // lacking both iv_report and tv_content reports iv_report.
            id = R.id.chat_group_message_title;
            View chatGroupMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatGroupMessageTitle == null) {
                break missingId;
            }
            // The include is found as a plain View and wrapped only afterwards, so a missing
            // include fails under its own id.
            ChatGroupMessageTitleBinding binding_chatGroupMessageTitle = ChatGroupMessageTitleBinding.bind(chatGroupMessageTitle);

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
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

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llQuoteLayout;
            View llQuoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (llQuoteLayout == null) {
                break missingId;
            }
            // Same pattern as the title: locate the included quote view, then wrap it in the
            // common module's binding.
            ItemQuoteShowContentBinding binding_llQuoteLayout = ItemQuoteShowContentBinding.bind(llQuoteLayout);

            id = R.id.message_line_view;
            View messageLineView = ViewBindings.findChildViewById(rootView, id);
            if (messageLineView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            ClickableSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_translate_content;
            // Last lookup; after it, every field the constructor takes has a view.
            ClickableSpanTextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslateContent == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new ChatGroupMessageLeftTextBinding((ConstraintLayout) rootView,
                    binding_chatGroupMessageTitle, ivHead, ivReport, ivReportSelect, llContent,
                    binding_llQuoteLayout, messageLineView, tvContent, tvTime, tvTranslateContent);
        }
        // id holds the failed lookup's value; getResourceName gives a "package:id/entry" name,
        // e.g. one ending in id/tv_translate_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

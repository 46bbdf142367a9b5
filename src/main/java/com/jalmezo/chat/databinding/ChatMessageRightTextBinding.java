/*
 * Turns a chat_message_right_text view tree into a binding object with a typed field for each
 * required child, including a nested binding for the quote block. The inflate overloads create the
 * tree from the layout and then call bind. bind walks eight lookups in a fixed order and either
 * returns a complete binding or throws. Because every field is final and non-null once
 * construction succeeds, callers can use any field without checking it.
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
import com.jalmezo.commonmodule.widget.textlink.ClickableSpanTextView;
import com.jalmezo.shortvideo.R;

public final class ChatMessageRightTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAiFlag;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ItemQuoteShowContentBinding llQuoteLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ClickableSpanTextView tvContent;

    @NonNull
    public final TextView tvQuote;

    @NonNull
    public final TextView tvTime;

    private ChatMessageRightTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAiFlag,
            @NonNull ImageView ivError, @NonNull LinearLayout llContent, @NonNull ItemQuoteShowContentBinding llQuoteLayout,
            @NonNull ProgressBar progressBar, @NonNull ClickableSpanTextView tvContent, @NonNull TextView tvQuote,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAiFlag = ivAiFlag;
        this.ivError = ivError;
        this.llContent = llContent;
        this.llQuoteLayout = llQuoteLayout;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.tvQuote = tvQuote;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatMessageRightTextBinding bind(@NonNull View rootView) {
        // i tracks the id being searched for at each step, so the exception thrown at the end
        // always reports the lookup that broke the chain.
        int i = R.id.iv_ai_flag;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_ai_flag);
        if (imageView != null) {
            i = R.id.iv_error;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error);
            if (imageView2 != null) {
                i = com.jalmezo.nim.R.id.ll_content;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                        com.jalmezo.nim.R.id.ll_content);
                if (linearLayout != null) {
                    i = R.id.llQuoteLayout;
                    // The quote block is fetched as a plain View because its children are bound by
                    // ItemQuoteShowContentBinding, not by this class.
                    View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.llQuoteLayout);
                    if (findChildViewById != null) {
                        // Binding of the quote block happens before i moves on, so any exception
                        // thrown inside ItemQuoteShowContentBinding.bind escapes as-is instead of
                        // turning into this method's missing-view message.
                        ItemQuoteShowContentBinding bind = ItemQuoteShowContentBinding.bind(findChildViewById);
                        i = com.facebook.R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                com.facebook.R.id.progress_bar);
                        if (progressBar != null) {
                            i = com.jalmezo.nim.R.id.tv_content;
                            // tv_content must be a ClickableSpanTextView in this layout; a plain
                            // TextView under that id passes the null check's precondition but
                            // fails this cast.
                            ClickableSpanTextView clickableSpanTextView = (ClickableSpanTextView) ViewBindings.findChildViewById(rootView,
                                    com.jalmezo.nim.R.id.tv_content);
                            if (clickableSpanTextView != null) {
                                i = com.jalmezo.nim.R.id.tv_quote;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView,
                                        com.jalmezo.nim.R.id.tv_quote);
                                if (textView != null) {
                                    i = R.id.tvTime;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                                    if (textView2 != null) {
                                        // All eight lookups have succeeded here; the root cast
                                        // requires the layout's top element to be a
                                        // ConstraintLayout.
                                        return new ChatMessageRightTextBinding((ConstraintLayout) rootView, imageView, imageView2,
                                                linearLayout, bind, progressBar, clickableSpanTextView, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported. If iv_ai_flag and tvTime are both absent, i still
        // holds iv_ai_flag's id, because the chain stops there and tvTime is never searched.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatMessageRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes have no parent to turn into layout
        // params, so they are dropped.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChatMessageRightTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout root, which bind
        // needs; attaching is then done with addView, which throws NullPointerException if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.chat_message_right_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

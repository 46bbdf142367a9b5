/*
 * Binds the outgoing text chat bubble layout to typed fields, giving access to the avatar, message
 * text, translated text, quoted-message block, divider line, time, progress and error views.
 * Callers use inflate, which inflates the layout and passes the root to bind, or call bind
 * directly on an already inflated root. bind resolves the nine required children in a fixed order,
 * including an included quote layout that is wrapped in its own binding. Any missing child stops
 * the chain and raises an exception naming that child.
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

import com.jalmezo.commonmodule.databinding.ItemQuoteShowContentBinding;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.commonmodule.widget.textlink.ClickableSpanTextView;

public final class ChatGroupMessageRightTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Holds a nested binding for the included quote layout rather than a plain view, so its inner
     * views are reached through this object.
     */
    @NonNull
    public final ItemQuoteShowContentBinding llQuoteLayout;

    @NonNull
    public final View messageLineView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Both text fields use ClickableSpanTextView, so the main text and the translation can carry
     * clickable spans.
     */
    @NonNull
    public final ClickableSpanTextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ClickableSpanTextView tvTranslateContent;

    private ChatGroupMessageRightTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError, @NonNull CircleImageView ivHead, @NonNull LinearLayout llContent, @NonNull ItemQuoteShowContentBinding llQuoteLayout, @NonNull View messageLineView, @NonNull ProgressBar progressBar, @NonNull ClickableSpanTextView tvContent, @NonNull TextView tvTime, @NonNull ClickableSpanTextView tvTranslateContent) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.llQuoteLayout = llQuoteLayout;
        this.messageLineView = messageLineView;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTranslateContent = tvTranslateContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatGroupMessageRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach; the root's layout_* attributes
        // then have no parent to supply LayoutParams.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChatGroupMessageRightTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is this layout's root; when
        // requested, it is added to the parent in a separate step.
        View root = inflater.inflate(R.layout.chat_group_message_right_text, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGroupMessageRightTextBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, if any lookup fails, it still identifies the
        // view that was not found.
        int id = R.id.iv_error;
        ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (ivError != null) {
            id = R.id.iv_head;
            CircleImageView ivHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);

            if (ivHead != null) {
                id = R.id.ll_content;
                LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                if (llContent != null) {
                    id = R.id.llQuoteLayout;
                    // The include is looked up as a plain View first, because the nested binding's
                    // own bind takes the included layout's root.
                    View viewllQuoteLayout = ViewBindings.findChildViewById(rootView, id);

                    if (viewllQuoteLayout != null) {
                        // The included layout is bound before the remaining lookups, so a problem
                        // inside it surfaces before this method checks message_line_view and the
                        // later views.
                        ItemQuoteShowContentBinding llQuoteLayout = ItemQuoteShowContentBinding
                                .bind(viewllQuoteLayout);

                        id = R.id.message_line_view;
                        View messageLineView = ViewBindings.findChildViewById(rootView, id);

                        if (messageLineView != null) {
                            id = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

                            if (progressBar != null) {
                                id = R.id.tv_content;
                                ClickableSpanTextView tvContent = (ClickableSpanTextView) ViewBindings.findChildViewById(rootView,
                                        id);

                                if (tvContent != null) {
                                    id = R.id.tv_time;
                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);

                                    if (tvTime != null) {
                                        id = R.id.tv_translate_content;
                                        ClickableSpanTextView tvTranslateContent = (ClickableSpanTextView) ViewBindings.findChildViewById(
                                                rootView, id);

                                        if (tvTranslateContent != null) {
                                            // Only reached after all nine lookups succeed;
                                            // rootView must be a ConstraintLayout or the cast
                                            // throws.
                                            return new ChatGroupMessageRightTextBinding((ConstraintLayout) rootView, ivError,
                                                    ivHead, llContent, llQuoteLayout, messageLineView, progressBar, tvContent,
                                                    tvTime, tvTranslateContent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resolves the failing id to its resource name for the exception message, e.g. a missing
        // tv_translate_content is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated message-panel layout: a root ConstraintLayout holding two fading-edge recycler
 * views, two counter text views inside their own LinearLayouts, and an image view. The inflate
 * overloads end in bind, which looks up each child by id, casts the root, and either returns a
 * binding with every field filled or throws. No state changes after construction; the class only
 * exposes the looked-up views through final fields.
 */
package com.jalmezo.chat.databinding;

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

import com.jalmezo.nim.R;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;

public final class IncludeLiveMsgLayoutBinding implements ViewBinding {
    /**
     * The same object as recyclerViewLayout, because bind casts the one root view for both fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNonTextShown;

    @NonNull
    public final TextView newChatMessagesCount;

    @NonNull
    public final LinearLayout newChatMessagesCountLayout;

    @NonNull
    public final TextView newMessagesCount;

    @NonNull
    public final LinearLayout newMessagesCountLayout;

    @NonNull
    public final FadingEdgeTopRecyclerView recyclerMsg;

    @NonNull
    public final FadingEdgeTopRecyclerView recyclerMsgChat;

    /**
     * Not a child lookup: bind fills this from the root view itself, so it is the same object as
     * the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout recyclerViewLayout;

    private IncludeLiveMsgLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivNonTextShown, @NonNull TextView newChatMessagesCount,
            @NonNull LinearLayout newChatMessagesCountLayout,
            @NonNull TextView newMessagesCount, @NonNull LinearLayout newMessagesCountLayout,
            @NonNull FadingEdgeTopRecyclerView recyclerMsg,
            @NonNull FadingEdgeTopRecyclerView recyclerMsgChat,
            @NonNull ConstraintLayout recyclerViewLayout) {
        this.rootView = rootView;
        this.ivNonTextShown = ivNonTextShown;
        this.newChatMessagesCount = newChatMessagesCount;
        this.newChatMessagesCountLayout = newChatMessagesCountLayout;
        this.newMessagesCount = newMessagesCount;
        this.newMessagesCountLayout = newMessagesCountLayout;
        this.recyclerMsg = recyclerMsg;
        this.recyclerMsgChat = recyclerMsgChat;
        this.recyclerViewLayout = recyclerViewLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLiveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it, and attaching is
        // left to the next step. When attachToParent is true the parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.include_live_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveMsgLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The id is set before each lookup so that, if the lookup fails, the label break
            // leaves the failing id here for the error message. For example, a missing recyclerMsg
            // leaves id at that resource after the six earlier lookups succeed.
            id = R.id.ivNonTextShown;
            ImageView ivNonTextShown = ViewBindings.findChildViewById(rootView, id);
            if (ivNonTextShown == null) {
                break missingId;
            }

            id = R.id.newChatMessagesCount;
            TextView newChatMessagesCount = ViewBindings.findChildViewById(rootView, id);
            if (newChatMessagesCount == null) {
                break missingId;
            }

            id = R.id.newChatMessagesCountLayout;
            LinearLayout newChatMessagesCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (newChatMessagesCountLayout == null) {
                break missingId;
            }

            id = R.id.newMessagesCount;
            TextView newMessagesCount = ViewBindings.findChildViewById(rootView, id);
            if (newMessagesCount == null) {
                break missingId;
            }

            id = R.id.newMessagesCountLayout;
            LinearLayout newMessagesCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (newMessagesCountLayout == null) {
                break missingId;
            }

            id = R.id.recyclerMsg;
            FadingEdgeTopRecyclerView recyclerMsg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMsg == null) {
                break missingId;
            }

            id = R.id.recyclerMsgChat;
            FadingEdgeTopRecyclerView recyclerMsgChat = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMsgChat == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException when the layout's top
            // element is a different type. The child lookups search below the root, so the root
            // itself never needs an id lookup.
            ConstraintLayout recyclerViewLayout = (ConstraintLayout) rootView;

            return new IncludeLiveMsgLayoutBinding((ConstraintLayout) rootView, ivNonTextShown,
                    newChatMessagesCount, newChatMessagesCountLayout, newMessagesCount,
                    newMessagesCountLayout, recyclerMsg, recyclerMsgChat, recyclerViewLayout);
        }
        // Reached only through a break, with id still holding the lookup that came back null, and
        // it turns that id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

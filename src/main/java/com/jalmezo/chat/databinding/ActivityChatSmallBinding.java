/*
 * Declares the public holder for the small chat screen layout: one final field for each bound view
 * or included binding, each set once by the constructor, plus static inflate and bind factories.
 * The factories that take no component pass the default DataBindingComponent to the deprecated
 * overloads. Those overloads call inflateInternal or bind with one fixed layout resource id, so
 * every entry point yields whatever concrete binding is registered for that layout.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding;
import com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding;
import com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer;
import com.jalmezo.commonmodule.xdialog.expression.widget.RecentExpressionView;

/**
 * Abstract because a concrete subclass for the layout supplies the binding logic; this class only
 * holds references and factories.
 */
public abstract class ActivityChatSmallBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View bgClose;

    /**
     * Included layouts are held as their own binding objects rather than as views; their root
     * views are reached through each binding.
     */
    @NonNull
    public final ItemNewMessageTipBinding clNewMessageTip;

    @NonNull
    public final CustomExpressionContainer expressionContainer;

    @NonNull
    public final android.widget.FrameLayout flBottomContent;

    @NonNull
    public final GiftControlLayout giftControlLayout;

    @NonNull
    public final ItemNewMessageTipTopBinding includeNewMsgTipTopLayout;

    @NonNull
    public final FontIconView ivBack;

    @NonNull
    public final android.widget.ImageView ivDiamondAssistant;

    @NonNull
    public final android.widget.ImageView ivDiamondAssistantLogo;

    @NonNull
    public final FontIconView ivMore;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final android.widget.FrameLayout layoutBottom;

    @NonNull
    public final android.widget.LinearLayout layoutCenter;

    @NonNull
    public final android.widget.RelativeLayout layoutTop;

    @NonNull
    public final ItemChatBottomMoreBinding llChatBottomMore;

    @NonNull
    public final ItemChatBottomBinding llGroupChatBottom;

    @NonNull
    public final ItemQuoteLayoutBinding llQuoteLayout;

    @NonNull
    public final com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView lmrMessageList;

    @NonNull
    public final RecentExpressionView recentExpressionRv;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final View viewBg;

    /**
     * _localFieldCount is passed unchanged to the superclass to size its table of observed fields.
     * Every other argument is stored as given, so callers must pass views in exactly this
     * parameter order.
     */
    public ActivityChatSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bgClose, ItemNewMessageTipBinding clNewMessageTip,
        CustomExpressionContainer expressionContainer,
        android.widget.FrameLayout flBottomContent, GiftControlLayout giftControlLayout,
        ItemNewMessageTipTopBinding includeNewMsgTipTopLayout, FontIconView ivBack,
        android.widget.ImageView ivDiamondAssistant, android.widget.ImageView ivDiamondAssistantLogo,
        FontIconView ivMore, ImageView ivOfficial, android.widget.FrameLayout layoutBottom,
        android.widget.LinearLayout layoutCenter, android.widget.RelativeLayout layoutTop,
        ItemChatBottomMoreBinding llChatBottomMore, ItemChatBottomBinding llGroupChatBottom,
        ItemQuoteLayoutBinding llQuoteLayout,
        com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView lmrMessageList,
        RecentExpressionView recentExpressionRv, android.widget.TextView tvName, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgClose = bgClose;
        this.clNewMessageTip = clNewMessageTip;
        this.expressionContainer = expressionContainer;
        this.flBottomContent = flBottomContent;
        this.giftControlLayout = giftControlLayout;
        this.includeNewMsgTipTopLayout = includeNewMsgTipTopLayout;
        this.ivBack = ivBack;
        this.ivDiamondAssistant = ivDiamondAssistant;
        this.ivDiamondAssistantLogo = ivDiamondAssistantLogo;
        this.ivMore = ivMore;
        this.ivOfficial = ivOfficial;
        this.layoutBottom = layoutBottom;
        this.layoutCenter = layoutCenter;
        this.layoutTop = layoutTop;
        this.llChatBottomMore = llChatBottomMore;
        this.llGroupChatBottom = llGroupChatBottom;
        this.llQuoteLayout = llQuoteLayout;
        this.lmrMessageList = lmrMessageList;
        this.recentExpressionRv = recentExpressionRv;
        this.tvName = tvName;
        this.viewBg = viewBg;
    }

    @NonNull
    public static ActivityChatSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, since the lookup uses the fixed layout id.
     */
    public static ActivityChatSmallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityChatSmallBinding>inflateInternal(inflater, 2131558466, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChatSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityChatSmallBinding>inflateInternal(inflater, 2131558466, null, false, component);
    }

    @Deprecated
    public static ActivityChatSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns the general binding type, so the result is cast to this
        // layout's binding class.
        return (ActivityChatSmallBinding)bind(component, view, 2131558466);
    }
}

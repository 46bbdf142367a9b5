/*
 * Abstract binding for the chat screen. It exposes its widgets as final fields: message lists,
 * editor and expression panels, voice-recording overlays, a gift layout, a video layout and header
 * views. Five of those fields are bindings of included layouts rather than plain views, so callers
 * reach their inner views through a second binding object. Static factories inflate this layout or
 * bind an existing view and cast the result from ViewDataBinding. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.chat.view.ChatEditorView;
import com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding;
import com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding;
import com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView;
import com.jalmezo.chat.recommend.view.VideoLayout;
import com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding;
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer;
import com.jalmezo.commonmodule.xdialog.expression.widget.RecentExpressionView;
import com.jalmezo.videochat.view.ChatSliderLayout;

public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout addGreetingLayout;
    @NonNull
    public final ChatEditorView chatEditorView;
    /**
     * This field holds a binding object, not a view, so the tip's views are reached through its
     * own fields and its root through getRoot.
     */
    @NonNull
    public final ItemNewMessageTipBinding clNewMessageTip;
    @NonNull
    public final CustomExpressionContainer expressionContainer;
    @NonNull
    public final FrameLayout flBottomContent;
    @NonNull
    public final GiftControlLayout giftControlLayout;
    @NonNull
    public final ImageView imgRecordAudio;
    /**
     * This is an included-layout binding like clNewMessageTip, so visibility changes go to its
     * root view, not to this field.
     */
    @NonNull
    public final ItemNewMessageTipTopBinding includeNewMsgTipTopLayout;
    @NonNull
    public final FontIconView ivBack;
    @NonNull
    public final ImageView ivDiamondAssistant;
    @NonNull
    public final ImageView ivDiamondAssistantLogo;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivOfficial;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutCenter;
    @NonNull
    public final ConstraintLayout layoutTop;
    /**
     * This is the binding of an included bottom panel; it is built alongside this binding and
     * shares its lifecycle.
     */
    @NonNull
    public final ItemChatBottomMoreBinding llChatBottomMore;
    /**
     * This is another included-layout binding; its views are not direct fields of this class.
     */
    @NonNull
    public final ItemChatBottomBinding llGroupChatBottom;
    /**
     * This is an included-layout binding from the common module's databinding package, so its
     * field names follow that layout, not this one.
     */
    @NonNull
    public final ItemQuoteLayoutBinding llQuoteLayout;
    /**
     * This field is a custom layout type, so anything it needs beyond inflation is done by that
     * class, not by this binding.
     */
    @NonNull
    public final CMActivityLabelLayout llRankView;
    /**
     * The message list uses the common module's load-more RecyclerView subclass instead of a plain
     * RecyclerView like recycleMassMessage.
     */
    @NonNull
    public final LoadMoreRecyclerView lmrMessageList;
    @NonNull
    public final ChatSliderLayout moveView;
    @NonNull
    public final RecentExpressionView recentExpressionRv;
    @NonNull
    public final RecyclerView recycleMassMessage;
    @NonNull
    public final RelativeLayout rlRecordAudioAnimation;
    @NonNull
    public final RelativeLayout rlRecordAudioCancel;
    @NonNull
    public final RawPagImageView svgaRecordAudio;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRecordsAudioTimeHint;
    @NonNull
    public final VideoLayout videoLayout;
    @NonNull
    public final VoiceArcView voiceView;

    /**
     * Parameters follow alphabetical field order, and the implementation subclass supplies each
     * from its own array slot, including the included-layout bindings. A new view therefore has to
     * be added to the fields, to this list and to that mapping together.
     */
    public ActivityChatBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout addGreetingLayout, ChatEditorView chatEditorView, ItemNewMessageTipBinding clNewMessageTip, CustomExpressionContainer expressionContainer, FrameLayout flBottomContent, GiftControlLayout giftControlLayout, ImageView imgRecordAudio, ItemNewMessageTipTopBinding includeNewMsgTipTopLayout, FontIconView ivBack, ImageView ivDiamondAssistant, ImageView ivDiamondAssistantLogo, ImageView ivMore, ImageView ivOfficial, LinearLayout layoutBottom, LinearLayout layoutCenter, ConstraintLayout layoutTop, ItemChatBottomMoreBinding llChatBottomMore, ItemChatBottomBinding llGroupChatBottom, ItemQuoteLayoutBinding llQuoteLayout, CMActivityLabelLayout llRankView, LoadMoreRecyclerView lmrMessageList, ChatSliderLayout moveView, RecentExpressionView recentExpressionRv, RecyclerView recycleMassMessage, RelativeLayout rlRecordAudioAnimation, RelativeLayout rlRecordAudioCancel, RawPagImageView svgaRecordAudio, TextView tvName, TextView tvRecordsAudioTimeHint, VideoLayout videoLayout, VoiceArcView voiceView) {
        super(bindingComponent, view, localFieldCount);
        this.addGreetingLayout = addGreetingLayout;
        this.chatEditorView = chatEditorView;
        this.clNewMessageTip = clNewMessageTip;
        this.expressionContainer = expressionContainer;
        this.flBottomContent = flBottomContent;
        this.giftControlLayout = giftControlLayout;
        this.imgRecordAudio = imgRecordAudio;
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
        this.llRankView = llRankView;
        this.lmrMessageList = lmrMessageList;
        this.moveView = moveView;
        this.recentExpressionRv = recentExpressionRv;
        this.recycleMassMessage = recycleMassMessage;
        this.rlRecordAudioAnimation = rlRecordAudioAnimation;
        this.rlRecordAudioCancel = rlRecordAudioCancel;
        this.svgaRecordAudio = svgaRecordAudio;
        this.tvName = tvName;
        this.tvRecordsAudioTimeHint = tvRecordsAudioTimeHint;
        this.videoLayout = videoLayout;
        this.voiceView = voiceView;
    }

    /**
     * The default component is null unless the app installs one, so this call normally binds with
     * no component.
     */
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is false, viewGroup only provides layout params for the root; when
        // true, the root is also added to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // All four component-taking factories share this integer; if they diverge, bind and
        // inflate would target different layouts.
        return (ActivityChatBinding) ViewDataBinding.bind(bindingComponent, view, 2131558461);
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558461, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root has no layout params until the caller attaches it.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with attach false returns a detached root, and the caller must add it to a
        // hierarchy before it is shown.
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558461, null, false, bindingComponent);
    }
}

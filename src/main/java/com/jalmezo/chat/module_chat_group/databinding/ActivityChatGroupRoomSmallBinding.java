/*
 * Declares the typed view handle for the small group room screen layout. Each final field holds
 * either a view or the nested binding of an included layout, and all of them are resolved once and
 * passed in through the constructor. Three bindable variables (room view model, group info and
 * click listener) are read back through getters, while their setters are left to a subclass. The
 * static inflate overloads build the binding from activity_chat_group_room_small, and the bind
 * overloads attach to a view that is already inflated. Every overload without a component argument
 * passes DataBindingUtil's default component, so the component-taking variants are the single path
 * to the layout.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView;
import com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer;
import com.jalmezo.commonmodule.xdialog.expression.widget.RecentExpressionView;
import com.jalmezo.videochat.view.ConnectingView;

import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;

/**
 * Abstract so the constructor only stores the resolved views, while the subclass decides how each
 * variable setter marks state and triggers rebinding.
 */
public abstract class ActivityChatGroupRoomSmallBinding extends ViewDataBinding {
  @NonNull
  public final View bgClose;

  @NonNull
  public final ItemNewMessageTipBinding clNewMessageTip;

  @NonNull
  public final ItemReportChatBottomLayoutBinding clReportChatBottomLayout;

  @NonNull
  public final ConnectingView connectingView;

  @NonNull
  public final CustomExpressionContainer expressionContainer;

  @NonNull
  public final ImageView imgRecordAudio;

  @NonNull
  public final ItemNewMessageTipTopBinding includeNewMsgTipTopLayout;

  @NonNull
  public final FrameLayout llBottomContent;

  @NonNull
  public final ItemChatGroupRoomCenterBinding llGroupCenter;

  @NonNull
  public final ItemChatGroupRoomBottomBinding llGroupChatBottom;

  @NonNull
  public final FrameLayout llGroupChatBottomContent;

  @NonNull
  public final ItemChatGroupRoomBottomMoreBinding llGroupChatBottomMore;

  @NonNull
  public final ItemChatGroupRoomTitleBinding llGroupTitle;

  @NonNull
  public final ItemQuoteLayoutBinding llQuoteLayout;

  @NonNull
  public final RecentExpressionView recentExpressionRv;

  @NonNull
  public final RelativeLayout rlRecordAudioAnimation;

  @NonNull
  public final RelativeLayout rlRecordAudioCancel;

  @NonNull
  public final RawPagImageView svgaRecordAudio;

  @NonNull
  public final TextView tvRecordsAudioTimeHint;

  @NonNull
  public final VoiceArcView voiceView;

  /**
   * Backing values of the bindable variables; only the subclass setters write them, so each getter
   * returns null until its matching setter has run.
   */
  @Bindable
  protected ChatGroupRoomViewModel mRoomViewModel;

  @Bindable
  protected GroupRoomDetailEntity mGroupInfo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount goes to the superclass to size its table of observed fields; every other
   * argument is stored exactly as given, so the caller must resolve all of them from the same
   * inflated layout.
   */
  public ActivityChatGroupRoomSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgClose, ItemNewMessageTipBinding clNewMessageTip,
      ItemReportChatBottomLayoutBinding clReportChatBottomLayout, ConnectingView connectingView,
      CustomExpressionContainer expressionContainer, ImageView imgRecordAudio,
      ItemNewMessageTipTopBinding includeNewMsgTipTopLayout, FrameLayout llBottomContent,
      ItemChatGroupRoomCenterBinding llGroupCenter, ItemChatGroupRoomBottomBinding llGroupChatBottom,
      FrameLayout llGroupChatBottomContent, ItemChatGroupRoomBottomMoreBinding llGroupChatBottomMore,
      ItemChatGroupRoomTitleBinding llGroupTitle, ItemQuoteLayoutBinding llQuoteLayout,
      RecentExpressionView recentExpressionRv, RelativeLayout rlRecordAudioAnimation,
      RelativeLayout rlRecordAudioCancel, RawPagImageView svgaRecordAudio,
      TextView tvRecordsAudioTimeHint, VoiceArcView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgClose = bgClose;
    this.clNewMessageTip = clNewMessageTip;
    this.clReportChatBottomLayout = clReportChatBottomLayout;
    this.connectingView = connectingView;
    this.expressionContainer = expressionContainer;
    this.imgRecordAudio = imgRecordAudio;
    this.includeNewMsgTipTopLayout = includeNewMsgTipTopLayout;
    this.llBottomContent = llBottomContent;
    this.llGroupCenter = llGroupCenter;
    this.llGroupChatBottom = llGroupChatBottom;
    this.llGroupChatBottomContent = llGroupChatBottomContent;
    this.llGroupChatBottomMore = llGroupChatBottomMore;
    this.llGroupTitle = llGroupTitle;
    this.llQuoteLayout = llQuoteLayout;
    this.recentExpressionRv = recentExpressionRv;
    this.rlRecordAudioAnimation = rlRecordAudioAnimation;
    this.rlRecordAudioCancel = rlRecordAudioCancel;
    this.svgaRecordAudio = svgaRecordAudio;
    this.tvRecordsAudioTimeHint = tvRecordsAudioTimeHint;
    this.voiceView = voiceView;
  }

  /**
   * The implementation is expected to store the value in mRoomViewModel, because getRoomViewModel
   * reads only that field.
   */
  public abstract void setRoomViewModel(@Nullable ChatGroupRoomViewModel roomViewModel);

  @Nullable
  public ChatGroupRoomViewModel getRoomViewModel() {
    return mRoomViewModel;
  }

  public abstract void setGroupInfo(@Nullable GroupRoomDetailEntity groupInfo);

  @Nullable
  public GroupRoomDetailEntity getGroupInfo() {
    return mGroupInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChatGroupRoomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatGroupRoomSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters come from the
    // layout file alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatGroupRoomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give the same result as the one-argument inflate, but
    // with a caller-chosen component.
    return ViewDataBinding.<ActivityChatGroupRoomSmallBinding>inflateInternal(inflater, R.layout.activity_chat_group_room_small, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatGroupRoomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupRoomSmallBinding>inflateInternal(inflater, R.layout.activity_chat_group_room_small, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, because the lookup is keyed by
   * R.layout.activity_chat_group_room_small and the result is cast to this type.
   */
  public static ActivityChatGroupRoomSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupRoomSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the inherited bind produced a binding for this exact layout.
    return (ActivityChatGroupRoomSmallBinding)bind(component, view, R.layout.activity_chat_group_room_small);
  }
}

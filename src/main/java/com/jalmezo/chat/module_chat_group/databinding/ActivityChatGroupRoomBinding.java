/*
 * Holds typed references to the views of the group chat room screen layout, with one final field
 * per identified view or included sub-layout, plus four bindable variables (click listener, group
 * info, game-content flag, room view model). Callers get an instance through the static inflate or
 * bind methods, all of which hand the activity_chat_group_room layout to ViewDataBinding. A
 * concrete subclass maps the inflated views into the constructor and implements the four setters
 * that decide how each variable reaches the views.
 */
package com.jalmezo.chat.module_chat_group.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.module_games.drag.GameDragContainerView;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.chat.module_chat_group.page.weight.GroupAudioLayout;
import com.jalmezo.chat.module_chat_group.page.weight.GroupSeatAnimMaskLayout;
import com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView;
import com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding;
import com.jalmezo.commonmodule.widget.CMTouchMoveLayoutView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer;
import com.jalmezo.commonmodule.xdialog.expression.widget.RecentExpressionView;
import com.jalmezo.videochat.view.ConnectingView;

import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;

public abstract class ActivityChatGroupRoomBinding extends ViewDataBinding {
  /**
   * Fields typed as other bindings (this tip, the report bar, the top tip, center, bottom,
   * bottom-more, title and quote layouts) wrap included layouts, so their inner views are reached
   * through the nested binding rather than from this class directly.
   */
  @NonNull
  public final ItemNewMessageTipBinding clNewMessageTip;

  @NonNull
  public final ItemReportChatBottomLayoutBinding clReportChatBottomLayout;

  /**
   * Plain view fields such as this one point straight at a view in the inflated tree; they are
   * final and filled once by the constructor, so they never change for the life of the binding.
   */
  @NonNull
  public final CMTouchMoveLayoutView cmTouchMove;

  @NonNull
  public final ConnectingView connectingView;

  @NonNull
  public final CustomExpressionContainer expressionContainer;

  @NonNull
  public final FrameLayout flTopBoxContent;

  @NonNull
  public final GameDragContainerView gameDragContainer;

  @NonNull
  public final ImageView imgHideGroupAudio;

  @NonNull
  public final ImageView imgRecordAudio;

  @NonNull
  public final ItemNewMessageTipTopBinding includeNewMsgTipTopLayout;

  @NonNull
  public final GroupAudioLayout layoutGroupAudio;

  @NonNull
  public final LinearLayout llBottomContent;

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
  public final RecyclerView recyclerGroupVideo;

  @NonNull
  public final LinearLayout rlMicList;

  @NonNull
  public final RelativeLayout rlRecordAudioAnimation;

  @NonNull
  public final RelativeLayout rlRecordAudioCancel;

  @NonNull
  public final GroupSeatAnimMaskLayout seatAnimMaskLayout;

  @NonNull
  public final RawPagImageView svgaRecordAudio;

  @NonNull
  public final TextView tvRecordsAudioTimeHint;

  @NonNull
  public final VoiceArcView voiceView;

  /**
   * The four bindable variables are written only by the subclass setters; each getter below just
   * returns the stored value, which stays null until its setter has run.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected GroupRoomDetailEntity mGroupInfo;

  /**
   * Boxed Boolean, so it has three states: true, false, or null when no value was ever set;
   * callers unboxing it must handle null.
   */
  @Bindable
  protected Boolean mIsShowGameContent;

  @Bindable
  protected ChatGroupRoomViewModel mRoomViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * every view argument after it is stored unchanged in the field of the same name, so a subclass
   * must pass its views in exactly this parameter order.
   */
  public ActivityChatGroupRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNewMessageTipBinding clNewMessageTip,
      ItemReportChatBottomLayoutBinding clReportChatBottomLayout, CMTouchMoveLayoutView cmTouchMove,
      ConnectingView connectingView, CustomExpressionContainer expressionContainer,
      FrameLayout flTopBoxContent, GameDragContainerView gameDragContainer, ImageView imgHideGroupAudio,
      ImageView imgRecordAudio, ItemNewMessageTipTopBinding includeNewMsgTipTopLayout,
      GroupAudioLayout layoutGroupAudio, LinearLayout llBottomContent,
      ItemChatGroupRoomCenterBinding llGroupCenter, ItemChatGroupRoomBottomBinding llGroupChatBottom,
      FrameLayout llGroupChatBottomContent, ItemChatGroupRoomBottomMoreBinding llGroupChatBottomMore,
      ItemChatGroupRoomTitleBinding llGroupTitle, ItemQuoteLayoutBinding llQuoteLayout,
      RecentExpressionView recentExpressionRv, RecyclerView recyclerGroupVideo, LinearLayout rlMicList,
      RelativeLayout rlRecordAudioAnimation, RelativeLayout rlRecordAudioCancel,
      GroupSeatAnimMaskLayout seatAnimMaskLayout, RawPagImageView svgaRecordAudio,
      TextView tvRecordsAudioTimeHint, VoiceArcView voiceView) {
    // The base constructor must run first, before any field is assigned, because Java requires
    // super to be the first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewMessageTip = clNewMessageTip;
    this.clReportChatBottomLayout = clReportChatBottomLayout;
    this.cmTouchMove = cmTouchMove;
    this.connectingView = connectingView;
    this.expressionContainer = expressionContainer;
    this.flTopBoxContent = flTopBoxContent;
    this.gameDragContainer = gameDragContainer;
    this.imgHideGroupAudio = imgHideGroupAudio;
    this.imgRecordAudio = imgRecordAudio;
    this.includeNewMsgTipTopLayout = includeNewMsgTipTopLayout;
    this.layoutGroupAudio = layoutGroupAudio;
    this.llBottomContent = llBottomContent;
    this.llGroupCenter = llGroupCenter;
    this.llGroupChatBottom = llGroupChatBottom;
    this.llGroupChatBottomContent = llGroupChatBottomContent;
    this.llGroupChatBottomMore = llGroupChatBottomMore;
    this.llGroupTitle = llGroupTitle;
    this.llQuoteLayout = llQuoteLayout;
    this.recentExpressionRv = recentExpressionRv;
    this.recyclerGroupVideo = recyclerGroupVideo;
    this.rlMicList = rlMicList;
    this.rlRecordAudioAnimation = rlRecordAudioAnimation;
    this.rlRecordAudioCancel = rlRecordAudioCancel;
    this.seatAnimMaskLayout = seatAnimMaskLayout;
    this.svgaRecordAudio = svgaRecordAudio;
    this.tvRecordsAudioTimeHint = tvRecordsAudioTimeHint;
    this.voiceView = voiceView;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract so the subclass decides whether a new listener marks anything dirty or requests a
   * rebind; the base class only stores it through mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public GroupRoomDetailEntity getGroupInfo() {
    return mGroupInfo;
  }

  public abstract void setGroupInfo(@Nullable GroupRoomDetailEntity groupInfo);

  @Nullable
  public Boolean getIsShowGameContent() {
    return mIsShowGameContent;
  }

  public abstract void setIsShowGameContent(@Nullable Boolean isShowGameContent);

  @Nullable
  public ChatGroupRoomViewModel getRoomViewModel() {
    return mRoomViewModel;
  }

  public abstract void setRoomViewModel(@Nullable ChatGroupRoomViewModel roomViewModel);

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is true the
   * inflated tree is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChatGroupRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ActivityChatGroupRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly and passes a null parent with attachToRoot false to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityChatGroupRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupRoomBinding>inflateInternal(inflater, R.layout.activity_chat_group_room, null, false, component);
  }

  /**
   * Both inflate overloads that take a component reach inflateInternal with the same layout
   * resource, so that resource id appears here, above and in bind.
   */
  @NonNull
  @Deprecated
  public static ActivityChatGroupRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupRoomBinding>inflateInternal(inflater, R.layout.activity_chat_group_room, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component instead of inflating
   * anew.
   */
  @NonNull
  public static ActivityChatGroupRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the layout id and casts the result to this type; the cast
    // fails if another binding class comes back.
    return (ActivityChatGroupRoomBinding)bind(component, view, R.layout.activity_chat_group_room);
  }
}

/*
 * Maps the inflated group chat room view tree into the parent's fields and keeps a bit mask,
 * mDirtyFlags, of which inputs changed. setRoomViewModel, setClick and change notifications from
 * the eight included bindings set bits in that mask. executeBindings takes and clears the mask
 * under a lock, then pushes the room view model, a visitor flag and two click callbacks into the
 * bottom bar, bottom-more panel and title bindings, and runs each included binding. Clicks from
 * the bottom bar and bottom-more panel return through _internalCallbackOnClick, which reads mClick
 * at click time. Group info and the game-content flag are stored only.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;

import com.jalmezo.chat.module_chat_group.BR;

import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;

public class ActivityChatGroupRoomBindingImpl extends ActivityChatGroupRoomBinding implements com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the 29 binding slots. Slot 0 (the root RelativeLayout) contains five included
        // layouts placed in slots 6 to 10. Slot 1 (llBottomContent) holds the quote and bottom
        // layouts in slots 3 and 4, and slot 2 holds the bottom-more layout in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"item_chat_group_room_center", "item_chat_group_room_title", "item_new_message_tip", "item_new_message_tip_top", "item_report_chat_bottom_layout"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.jalmezo.chat.module_chat_group.R.layout.item_chat_group_room_center,
                com.jalmezo.chat.module_chat_group.R.layout.item_chat_group_room_title,
                com.jalmezo.chat.module_chat_group.R.layout.item_new_message_tip,
                com.jalmezo.chat.module_chat_group.R.layout.item_new_message_tip_top,
                com.jalmezo.chat.module_chat_group.R.layout.item_report_chat_bottom_layout});
        sIncludes.setIncludes(1, 
            new String[] {"item_quote_layout", "item_chat_group_room_bottom"},
            new int[] {3, 4},
            new int[] {com.jalmezo.commonmodule.R.layout.item_quote_layout,
                com.jalmezo.chat.module_chat_group.R.layout.item_chat_group_room_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"item_chat_group_room_bottom_more"},
            new int[] {5},
            new int[] {com.jalmezo.chat.module_chat_group.R.layout.item_chat_group_room_bottom_more});
        // Views located by id fill slots 11 to 28; the private constructor casts each slot to its
        // field type, so slot numbers here and there must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.recentExpressionRv, 11);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.ll_group_chat_bottom_content, 12);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.expression_container, 13);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.fl_top_box_content, 14);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.cm_touch_move, 15);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.rl_mic_list, 16);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.recycler_group_video, 17);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.img_hide_group_audio, 18);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.layout_group_audio, 19);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.connectingView, 20);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.voice_view, 21);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.rl_record_audio_animation, 22);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.svga_record_audio, 23);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.tv_records_audio_time_hint, 24);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.rl_record_audio_cancel, 25);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.img_record_audio, 26);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.game_drag_container, 27);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.seatAnimMaskLayout, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 is the root RelativeLayout (slot 0) and mboundView2 the FrameLayout (slot 2)
     * that hosts the bottom-more include; neither is in sViewsWithIds, so both are kept privately
     * to clear their tags.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 and this one are created once in the constructor with source ids 1 and 2, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root tree once and returns the 29-slot array that the private
     * constructor unpacks.
     */
    public ActivityChatGroupRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local fields, one per included binding, matching cases 0 to 7 in
        // onFieldChange; for example slot 1 becomes llBottomContent and slot 8 becomes
        // clNewMessageTip.
        super(bindingComponent, root, 8
            , (com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding) bindings[8]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemReportChatBottomLayoutBinding) bindings[10]
            , (com.jalmezo.commonmodule.widget.CMTouchMoveLayoutView) bindings[15]
            , (com.jalmezo.videochat.view.ConnectingView) bindings[20]
            , (com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.caltaro.module_games.drag.GameDragContainerView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding) bindings[9]
            , (com.jalmezo.chat.module_chat_group.page.weight.GroupAudioLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomCenterBinding) bindings[6]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomMoreBinding) bindings[5]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomTitleBinding) bindings[7]
            , (com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding) bindings[3]
            , (com.jalmezo.commonmodule.xdialog.expression.widget.RecentExpressionView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.jalmezo.chat.module_chat_group.page.weight.GroupSeatAnimMaskLayout) bindings[28]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView) bindings[21]
            );
        // Links each included binding to this one as its container, so it can report changes back
        // into onFieldChange.
        setContainedBinding(this.clNewMessageTip);
        setContainedBinding(this.clReportChatBottomLayout);
        setContainedBinding(this.includeNewMsgTipTopLayout);
        // Clears the tag that mapBindings read to find this view.
        this.llBottomContent.setTag(null);
        setContainedBinding(this.llGroupCenter);
        setContainedBinding(this.llGroupChatBottom);
        setContainedBinding(this.llGroupChatBottomMore);
        setContainedBinding(this.llGroupTitle);
        setContainedBinding(this.llQuoteLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 2);
        // Runs last, so every field and callback is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, overwriting the all-ones start value of
                // mDirtyFlags; with bit 12 set, both the 0x1100 and 0x1000 tests in
                // executeBindings match, so the view model, visitor flag and both callbacks are
                // all pushed.
                mDirtyFlags = 0x1000L;
        }
        // Each included binding is invalidated too, so its own views refresh on the next pass.
        llQuoteLayout.invalidateAll();
        llGroupChatBottom.invalidateAll();
        llGroupChatBottomMore.invalidateAll();
        llGroupCenter.invalidateAll();
        llGroupTitle.invalidateAll();
        clNewMessageTip.invalidateAll();
        includeNewMsgTipTopLayout.invalidateAll();
        clReportChatBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock first; the includes are then polled in order,
            // and the first one with pending work returns true without asking the rest.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llQuoteLayout.hasPendingBindings()) {
            return true;
        }
        if (llGroupChatBottom.hasPendingBindings()) {
            return true;
        }
        if (llGroupChatBottomMore.hasPendingBindings()) {
            return true;
        }
        if (llGroupCenter.hasPendingBindings()) {
            return true;
        }
        if (llGroupTitle.hasPendingBindings()) {
            return true;
        }
        if (clNewMessageTip.hasPendingBindings()) {
            return true;
        }
        if (includeNewMsgTipTopLayout.hasPendingBindings()) {
            return true;
        }
        if (clReportChatBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id outside these four, so a caller can tell the variable was not
        // used here; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.roomViewModel == variableId) {
            setRoomViewModel((ChatGroupRoomViewModel) variable);
        }
        else if (BR.groupInfo == variableId) {
            setGroupInfo((com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.isShowGameContent == variableId) {
            setIsShowGameContent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomViewModel(@Nullable ChatGroupRoomViewModel RoomViewModel) {
        // Stores the model, then sets bit 8 (0x100); executeBindings tests 0x1100, so a new view
        // model alone is enough to push it and recompute isVisitor.
        this.mRoomViewModel = RoomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.roomViewModel);
        super.requestRebind();
    }
    @Override
    public void setGroupInfo(@Nullable GroupRoomDetailEntity GroupInfo) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mGroupInfo, so no view is updated from here.
        this.mGroupInfo = GroupInfo;
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Sets bit 10 (0x400), which no test in executeBindings checks; the click callbacks read
        // mClick when a click happens, so a new listener works without any view being rebound.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setIsShowGameContent(@Nullable Boolean IsShowGameContent) {
        // Stores only, like setGroupInfo; mIsShowGameContent is not read anywhere in this class.
        this.mIsShowGameContent = IsShowGameContent;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every included binding, so all eight observe with the lifecycle
        // the screen uses.
        super.setLifecycleOwner(lifecycleOwner);
        llQuoteLayout.setLifecycleOwner(lifecycleOwner);
        llGroupChatBottom.setLifecycleOwner(lifecycleOwner);
        llGroupChatBottomMore.setLifecycleOwner(lifecycleOwner);
        llGroupCenter.setLifecycleOwner(lifecycleOwner);
        llGroupTitle.setLifecycleOwner(lifecycleOwner);
        clNewMessageTip.setLifecycleOwner(lifecycleOwner);
        includeNewMsgTipTopLayout.setLifecycleOwner(lifecycleOwner);
        clReportChatBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 7 selects an included binding in the order of the flag table at the
        // end; any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLlGroupChatBottom((com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomBinding) object, fieldId);
            case 1 :
                return onChangeLlGroupCenter((com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomCenterBinding) object, fieldId);
            case 2 :
                return onChangeClReportChatBottomLayout((com.jalmezo.chat.module_chat_group.databinding.ItemReportChatBottomLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLlQuoteLayout((com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeNewMsgTipTopLayout((com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding) object, fieldId);
            case 5 :
                return onChangeClNewMessageTip((com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding) object, fieldId);
            case 6 :
                return onChangeLlGroupChatBottomMore((com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomMoreBinding) object, fieldId);
            case 7 :
                return onChangeLlGroupTitle((com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlGroupChatBottom(com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomBinding LlGroupChatBottom, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded, here as bit 0; any other field id
        // returns false. Bits 0 to 7 are never tested in executeBindings, where each include
        // refreshes through executeBindingsOn instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, recording bit 1 (0x2).
     */
    private boolean onChangeLlGroupCenter(com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomCenterBinding LlGroupCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClReportChatBottomLayout(com.jalmezo.chat.module_chat_group.databinding.ItemReportChatBottomLayoutBinding ClReportChatBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again with bit 3 (0x8); each include owns one distinct bit from 0x1 to 0x80.
     */
    private boolean onChangeLlQuoteLayout(com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding LlQuoteLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNewMsgTipTopLayout(com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding IncludeNewMsgTipTopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClNewMessageTip(com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding ClNewMessageTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlGroupChatBottomMore(com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomMoreBinding LlGroupChatBottomMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last of the eight handlers, setting bit 7 (0x80).
     */
    private boolean onChangeLlGroupTitle(com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomTitleBinding LlGroupTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model is null, so the bottom-more panel treats a missing view
        // model as a non-visitor.
        boolean roomViewModelIsGroupVisitor = false;
        ChatGroupRoomViewModel roomViewModel = mRoomViewModel;

        // Matches bit 8 or bit 12. After setRoomViewModel the mask is 0x100, and 0x100 & 0x1100 =
        // 0x100, so this runs; after setClick alone the mask is 0x400, which gives 0, so it is
        // skipped.
        if ((dirtyFlags & 0x1100L) != 0) {
                if (roomViewModel != null) {
                    roomViewModelIsGroupVisitor = roomViewModel.isVisitor();
                }
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // Passes roomViewModel even when it is null, which clears it on the bottom and title
            // includes.
            this.llGroupChatBottom.setRoomViewModel(roomViewModel);
            this.llGroupChatBottomMore.setIsGroupVisitor(roomViewModelIsGroupVisitor);
            this.llGroupTitle.setRoomViewModel(roomViewModel);
        }
        // The callbacks never change after construction, so they are attached only on a full
        // invalidate (bit 12), which the constructor's invalidateAll sets before the first pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.llGroupChatBottom.setClickBottom(mCallback11);
            this.llGroupChatBottomMore.setClickBottom(mCallback12);
        }
        // Each included binding then runs its own pending work, whether or not any bit above was
        // set.
        executeBindingsOn(llQuoteLayout);
        executeBindingsOn(llGroupChatBottom);
        executeBindingsOn(llGroupChatBottomMore);
        executeBindingsOn(llGroupCenter);
        executeBindingsOn(llGroupTitle);
        executeBindingsOn(clNewMessageTip);
        executeBindingsOn(includeNewMsgTipTopLayout);
        executeBindingsOn(clReportChatBottomLayout);
    }
    // both bottom click sources forward to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback11 on the bottom bar and 2 from mCallback12 on the
        // bottom-more panel. Each case reads mClick at the moment of the click and does nothing
        // when it is null; the local flag is true when a listener is present.
        switch(sourceId) {
            case 1: {
                boolean clickJavaLangObjectNull = false;
                android.view.View.OnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean clickJavaLangObjectNull = false;
                android.view.View.OnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGroupChatBottom
        flag 1 (0x2L): llGroupCenter
        flag 2 (0x4L): clReportChatBottomLayout
        flag 3 (0x8L): llQuoteLayout
        flag 4 (0x10L): includeNewMsgTipTopLayout
        flag 5 (0x20L): clNewMessageTip
        flag 6 (0x40L): llGroupChatBottomMore
        flag 7 (0x80L): llGroupTitle
        flag 8 (0x100L): roomViewModel
        flag 10 (0x400L): click
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}

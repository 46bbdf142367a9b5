/*
 * Implements the room screen binding by mapping the inflated layout into 24 slots, wiring eight
 * included layout bindings as children, and pushing the room view model and a bottom-more click
 * callback into those children. Setters record their values and set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, forwards only what changed to the child
 * bindings, and then runs each child's pending bindings. Lifecycle owner, invalidation and
 * pending-binding checks are propagated to the same eight children. Clicks on the bottom-more
 * panel come back through _internalCallbackOnClick to whatever listener is set at that moment.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.BR;

import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;

/**
 * Implementing the Listener interface lets a single OnClickListener object with source id 1 call
 * back into this binding.
 */
public class ActivityChatGroupRoomSmallBindingImpl extends ActivityChatGroupRoomSmallBinding implements com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names a parent slot and the slots its included layouts fill. Slot
        // 1 holds title, center and the two new-message tips at 5, 6, 11 and 12; slot 2 holds the
        // report bar at 10; slot 3 holds quote and bottom input at 7 and 8; slot 4 holds the
        // bottom-more panel at 9. These indexes must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"item_chat_group_room_title", "item_chat_group_room_center", "item_new_message_tip", "item_new_message_tip_top"},
            new int[] {5, 6, 11, 12},
            new int[] {com.jalmezo.chat.module_chat_group.R.layout.item_chat_group_room_title, com.jalmezo.chat.module_chat_group.R.layout.item_chat_group_room_center, com.jalmezo.chat.module_chat_group.R.layout.item_new_message_tip, com.jalmezo.chat.module_chat_group.R.layout.item_new_message_tip_top});
        sIncludes.setIncludes(2, 
            new String[] {"item_report_chat_bottom_layout"},
            new int[] {10},
            new int[] {com.jalmezo.chat.module_chat_group.R.layout.item_report_chat_bottom_layout});
        sIncludes.setIncludes(3, 
            new String[] {"item_quote_layout", "item_chat_group_room_bottom"},
            new int[] {7, 8},
            new int[] {com.jalmezo.commonmodule.R.layout.item_quote_layout, com.jalmezo.chat.module_chat_group.R.layout.item_chat_group_room_bottom});
        sIncludes.setIncludes(4, 
            new String[] {"item_chat_group_room_bottom_more"},
            new int[] {9},
            new int[] {com.jalmezo.chat.module_chat_group.R.layout.item_chat_group_room_bottom_more});
        // Plain views with ids get fixed slots 13 to 23, so mapBindings can place them in the
        // array by id; slots 0 to 4 are the containers cleared of tags below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.bg_close, 13);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.recentExpressionRv, 14);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.ll_group_chat_bottom_content, 15);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.expression_container, 16);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.connectingView, 17);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.voice_view, 18);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.rl_record_audio_animation, 19);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.svga_record_audio, 20);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.tv_records_audio_time_hint, 21);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.rl_record_audio_cancel, 22);
        sViewsWithIds.put(com.jalmezo.chat.module_chat_group.R.id.img_record_audio, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * A single shared callback object, created once in the constructor and handed to the
     * bottom-more panel.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickBottomCallback;

    /**
     * mapBindings walks the root and returns a 24-entry array laid out by sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its field type.
     */
    public ActivityChatGroupRoomSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupRoomSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, one per included binding, matching cases 0 to
        // 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[13]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding) bindings[11]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemReportChatBottomLayoutBinding) bindings[10]
            , (com.jalmezo.videochat.view.ConnectingView) bindings[17]
            , (com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomCenterBinding) bindings[6]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomMoreBinding) bindings[9]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomTitleBinding) bindings[5]
            , (com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding) bindings[7]
            , (com.jalmezo.commonmodule.xdialog.expression.widget.RecentExpressionView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView) bindings[18]
            );
        // Registers each included binding as contained in this one, so the nested bindings are
        // tied to this parent.
        setContainedBinding(this.clNewMessageTip);
        setContainedBinding(this.clReportChatBottomLayout);
        setContainedBinding(this.includeNewMsgTipTopLayout);
        // Clears the tag that marked this container for mapping, so the view carries no leftover
        // tag after setup.
        this.llBottomContent.setTag(null);
        setContainedBinding(this.llGroupCenter);
        setContainedBinding(this.llGroupChatBottom);
        setContainedBinding(this.llGroupChatBottomMore);
        setContainedBinding(this.llGroupTitle);
        setContainedBinding(this.llQuoteLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mClickBottomCallback = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 1);
        // Runs a full invalidation so the first executeBindings pushes every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x800 is the full-pass bit, and because the 0x900
                // mask in executeBindings includes it, an invalidate re-reads the view model and
                // re-sends the click callback even if no setter ran.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated outside the lock because each child keeps its own flags.
        llGroupTitle.invalidateAll();
        llGroupCenter.invalidateAll();
        llQuoteLayout.invalidateAll();
        llGroupChatBottom.invalidateAll();
        llGroupChatBottomMore.invalidateAll();
        clReportChatBottomLayout.invalidateAll();
        clNewMessageTip.invalidateAll();
        includeNewMsgTipTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the children are then
            // asked in turn, and the first one with work ends the scan.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llGroupTitle.hasPendingBindings()) {
            return true;
        }
        if (llGroupCenter.hasPendingBindings()) {
            return true;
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
        if (clReportChatBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (clNewMessageTip.hasPendingBindings()) {
            return true;
        }
        if (includeNewMsgTipTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type for a known id fails at the cast.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomViewModel(@Nullable ChatGroupRoomViewModel roomViewModel) {
        this.mRoomViewModel = roomViewModel;
        synchronized(this) {
            // 0x100 marks the view model. executeBindings tests it through mask 0x900, so the next
            // pass forwards the new model and re-reads isVisitor.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.roomViewModel);
        super.requestRebind();
    }

    @Override
    public void setGroupInfo(@Nullable com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity groupInfo) {
        // Only stores the value, which getGroupInfo returns; executeBindings does not read
        // mGroupInfo.
        this.mGroupInfo = groupInfo;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // 0x400 is in no mask in executeBindings. A new listener still takes effect because
            // _internalCallbackOnClick reads mClick at click time.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each of the eight included bindings, so observable data in them
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llGroupTitle.setLifecycleOwner(lifecycleOwner);
        llGroupCenter.setLifecycleOwner(lifecycleOwner);
        llQuoteLayout.setLifecycleOwner(lifecycleOwner);
        llGroupChatBottom.setLifecycleOwner(lifecycleOwner);
        llGroupChatBottomMore.setLifecycleOwner(lifecycleOwner);
        clReportChatBottomLayout.setLifecycleOwner(lifecycleOwner);
        clNewMessageTip.setLifecycleOwner(lifecycleOwner);
        includeNewMsgTipTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the constructor's order of observed fields. Each handler reacts
        // only to BR._all, setting that include's bit from 0x1 to 0x80 and returning true. Any
        // other id, or an unknown localFieldId, returns false.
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
        // Only a whole-object change counts: fieldId BR._all sets bit 0x1, and any specific
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets bits for the next pass instead of having them cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when roomViewModel is null. Example: right after construction the flags are
        // 0x800, 0x800 & 0x900 is nonzero, the model is still null, and false is sent to the
        // bottom-more panel.
        boolean isGroupVisitor = false;
        ChatGroupRoomViewModel roomViewModel = mRoomViewModel;

        if ((dirtyFlags & 0x900L) != 0) {



                if (roomViewModel != null) {
                    // read roomViewModel.isVisitor()
                    isGroupVisitor = roomViewModel.isVisitor();
                }
        }
        // The model and the visitor flag go out under the same mask as the read above, so the two
        // children always receive a consistent pair.
        if ((dirtyFlags & 0x900L) != 0) {

            this.llGroupChatBottom.setRoomViewModel(roomViewModel);
            this.llGroupChatBottomMore.setIsGroupVisitor(isGroupVisitor);
            this.llGroupTitle.setRoomViewModel(roomViewModel);
        }
        // The callback object never changes, so it is handed over only on a full invalidation.
        if ((dirtyFlags & 0x800L) != 0) {

            this.llGroupChatBottomMore.setClickBottom(mClickBottomCallback);
        }
        // Runs each child's pending bindings after the values above are set on them, so the
        // children bind with this pass's model.
        androidx.databinding.ViewDataBinding.executeBindingsOn(llGroupTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llGroupCenter);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llQuoteLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llGroupChatBottom);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llGroupChatBottomMore);
        androidx.databinding.ViewDataBinding.executeBindingsOn(clReportChatBottomLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(clNewMessageTip);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeNewMsgTipTopLayout);
    }
    // forwards the bottom-more click to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener at click time; with no listener set the click is dropped, and
        // sourceId is not consulted.
        android.view.View.OnClickListener click = mClick;
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): LlGroupChatBottom
        flag 1 (0x2L): LlGroupCenter
        flag 2 (0x4L): ClReportChatBottomLayout
        flag 3 (0x8L): LlQuoteLayout
        flag 4 (0x10L): IncludeNewMsgTipTopLayout
        flag 5 (0x20L): ClNewMessageTip
        flag 6 (0x40L): LlGroupChatBottomMore
        flag 7 (0x80L): LlGroupTitle
        flag 8 (0x100L): roomViewModel
        flag 10 (0x400L): click
        flag 11 (0x800L): null
    flag mapping end*/
}

/*
 * Binds the chat activity layout into one object that holds its views and six included sub-layout
 * bindings, and keeps their rebinding in step. Two static tables tell mapBindings which of 34
 * slots hold included layouts and which hold views found by id. The constructor passes the typed
 * slot entries to the superclass and registers each included binding as a child. A long dirty-flag
 * word records which of five observed children changed, plus one bit for a full refresh.
 * invalidateAll, hasPendingBindings and executeBindings read or reset that word under the object's
 * lock, then forward the same call to each included binding.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * Describes, for each host slot, which included layouts sit inside it and which slots their
     * bindings fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 34 equals the slot count passed to mapBindings, so slot indices run from
        // 0 to 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slot 0, the root RelativeLayout, hosts three includes whose bindings go to slots 7, 8
        // and 9, given in the same order as the layout names and ids.
        sIncludes.setIncludes(0, 
            new String[] {"item_new_message_tip", "item_new_message_tip_top", "item_report_chat_bottom_layout"},
            new int[] {7, 8, 9},
            new int[] {2131559257,
                    2131559258,
                    2131559310});
        // Slot 1 hosts the quote layout, whose binding lands in slot 4 and becomes llQuoteLayout.
        sIncludes.setIncludes(1, 
            new String[] {"item_quote_layout"},
            new int[] {4},
            new int[] {R.layout.item_quote_layout});
        // Slot 2 hosts item_chat_bottom in slot 5, which the superclass receives as
        // llGroupChatBottom.
        sIncludes.setIncludes(2, 
            new String[] {"item_chat_bottom"},
            new int[] {5},
            new int[] {2131559151});
        // Slot 3, the FrameLayout kept as mboundView3, hosts item_chat_bottom_more in slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"item_chat_bottom_more"},
            new int[] {6},
            new int[] {2131559152});
        // Maps a view id to the slot that mapBindings fills with the view carrying that id,
        // covering slots 10 through 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(2131364355, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(2131363843, 14);
        sViewsWithIds.put(2131363955, 15);
        sViewsWithIds.put(2131364789, 16);
        sViewsWithIds.put(2131364090, 17);
        sViewsWithIds.put(2131363628, 18);
        sViewsWithIds.put(2131364898, 19);
        sViewsWithIds.put(2131361904, 20);
        sViewsWithIds.put(2131365594, 21);
        sViewsWithIds.put(2131365569, 22);
        sViewsWithIds.put(R.id.fl_bottom_content, 23);
        sViewsWithIds.put(R.id.expression_container, 24);
        sViewsWithIds.put(R.id.giftControlLayout, 25);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.moveView, 26);
        sViewsWithIds.put(2131367364, 27);
        sViewsWithIds.put(2131367456, 28);
        sViewsWithIds.put(2131365764, 29);
        sViewsWithIds.put(2131366071, 30);
        sViewsWithIds.put(2131367014, 31);
        sViewsWithIds.put(2131365765, 32);
        sViewsWithIds.put(2131363453, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the third include in slot 0 (slot 9); no public field exposes it, so this class
     * alone drives its invalidation and execution.
     */
    @Nullable
    private final com.jalmezo.chat.module_chat_group.databinding.ItemReportChatBottomLayoutBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * mapBindings walks the root's view tree once and returns a 34-entry array laid out by the two
     * static tables, which the private constructor then unpacks.
     */
    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields: the five included bindings that
        // onFieldChange handles as ids 0 to 4. Each cast depends on its slot index matching the
        // tables above; for example, bindings[5] must be the item_chat_bottom binding placed there
        // by the slot-2 include entry.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.jalmezo.chat.chat.view.ChatEditorView) bindings[2]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding) bindings[7]
            , (com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding) bindings[8]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (ItemChatBottomMoreBinding) bindings[6]
            , (ItemChatBottomBinding) bindings[5]
            , (com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding) bindings[4]
            , (com.jalmezo.commonmodule.widget.CMActivityLabelLayout) bindings[16]
            , (com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView) bindings[19]
            , (com.jalmezo.videochat.view.ChatSliderLayout) bindings[26]
            , (com.jalmezo.commonmodule.xdialog.expression.widget.RecentExpressionView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (com.jalmezo.chat.recommend.view.VideoLayout) bindings[27]
            , (com.jalmezo.chat.module_chat_group.page.weight.VoiceArcView) bindings[28]
            );
        // Views reached by tag rather than by id have their tag cleared once they are mapped.
        this.chatEditorView.setTag(null);
        // Records this binding as the parent of each included binding, so the children are tied to
        // this binding's rebinding.
        setContainedBinding(this.clNewMessageTip);
        setContainedBinding(this.includeNewMsgTipTopLayout);
        this.layoutBottom.setTag(null);
        setContainedBinding(this.llChatBottomMore);
        setContainedBinding(this.llGroupChatBottom);
        setContainedBinding(this.llQuoteLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jalmezo.chat.module_chat_group.databinding.ItemReportChatBottomLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that later bind or lookup calls on the same root
        // can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        llQuoteLayout.invalidateAll();
        llGroupChatBottom.invalidateAll();
        llChatBottomMore.invalidateAll();
        clNewMessageTip.invalidateAll();
        includeNewMsgTipTopLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (llChatBottomMore.hasPendingBindings()) {
            return true;
        }
        if (clNewMessageTip.hasPendingBindings()) {
            return true;
        }
        if (includeNewMsgTipTopLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llQuoteLayout.setLifecycleOwner(lifecycleOwner);
        llGroupChatBottom.setLifecycleOwner(lifecycleOwner);
        llChatBottomMore.setLifecycleOwner(lifecycleOwner);
        clNewMessageTip.setLifecycleOwner(lifecycleOwner);
        includeNewMsgTipTopLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlGroupChatBottom((ItemChatBottomBinding) object, fieldId);
            case 1 :
                return onChangeLlChatBottomMore((ItemChatBottomMoreBinding) object, fieldId);
            case 2 :
                return onChangeLlQuoteLayout((com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeNewMsgTipTopLayout((com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding) object, fieldId);
            case 4 :
                return onChangeClNewMessageTip((com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole included binding, is handled. For example, flags of 0
     * become 0x1 and true is returned to request a rebind; any other fieldId returns false.
     */
    private boolean onChangeLlGroupChatBottom(ItemChatBottomBinding LlGroupChatBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlChatBottomMore(ItemChatBottomMoreBinding LlChatBottomMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlQuoteLayout(com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding LlQuoteLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNewMsgTipTopLayout(com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding IncludeNewMsgTipTopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClNewMessageTip(com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding ClNewMessageTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llQuoteLayout);
        executeBindingsOn(llGroupChatBottom);
        executeBindingsOn(llChatBottomMore);
        executeBindingsOn(clNewMessageTip);
        executeBindingsOn(includeNewMsgTipTopLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGroupChatBottom
        flag 1 (0x2L): llChatBottomMore
        flag 2 (0x4L): llQuoteLayout
        flag 3 (0x8L): includeNewMsgTipTopLayout
        flag 4 (0x10L): clNewMessageTip
        flag 5 (0x20L): null
    flag mapping end*/
}

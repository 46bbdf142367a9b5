/*
 * Binds the small chat screen's layout to typed view fields and keeps six included sub-layout
 * bindings in step with it. The static tables tell mapBindings which view goes into each of 26
 * array slots. The private constructor hands those slots to the superclass fields, registers the
 * included bindings and clears view tags. mDirtyFlags holds one bit for each observed include plus
 * one whole-binding bit, and invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to every include so the children follow the parent. The layout
 * binds no expressions of its own, so a rebind only runs the includes.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ActivityChatSmallBindingImpl extends ActivityChatSmallBinding {

    /**
     * Says which included layouts sit inside which tagged container: the first array gives layout
     * names, the second the slots their bindings take, the third the layout resource ids; 26
     * matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The container at slot 1 holds two includes whose bindings land in slots 9 and 10, which
        // the constructor stores as clNewMessageTip and includeNewMsgTipTopLayout.
        sIncludes.setIncludes(1, 
            new String[] {"item_new_message_tip", "item_new_message_tip_top"},
            new int[] {9, 10},
            new int[] {2131559257, 2131559258});
        // Slot 2 is the bottom FrameLayout (layoutBottom); the binding of its include lands in
        // slot 8, which the constructor stores as mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"item_report_chat_bottom_layout"},
            new int[] {8},
            new int[] {2131559310});
        // Slot 3's container holds the quote include (slot 5) and the chat-bottom include (slot
        // 6).
        sIncludes.setIncludes(3, 
            new String[] {"item_quote_layout", "item_chat_bottom"},
            new int[] {5, 6},
            new int[] {com.jalmezo.nim.R.layout.item_quote_layout, 2131559151});
        sIncludes.setIncludes(4, 
            new String[] {"item_chat_bottom_more"},
            new int[] {7},
            new int[] {2131559152});
        // Maps view ids of untagged views to slots 11 through 25 so mapBindings can place them by
        // id; slots 0 to 4 are the root and the four containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362333, 11);
        sViewsWithIds.put(R.id.layout_top, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(2131364355, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(2131363843, 16);
        sViewsWithIds.put(2131363955, 17);
        sViewsWithIds.put(2131364090, 18);
        sViewsWithIds.put(2131363628, 19);
        sViewsWithIds.put(2131364898, 20);
        sViewsWithIds.put(2131365569, 21);
        sViewsWithIds.put(R.id.fl_bottom_content, 22);
        sViewsWithIds.put(R.id.expression_container, 23);
        sViewsWithIds.put(R.id.giftControlLayout, 24);
        sViewsWithIds.put(2131367410, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and the containers at slots 1, 3 and 4 are kept private; this class only uses them
     * to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Despite its name, this holds the binding from slot 8, the report layout included inside slot
     * 2's container, not a view.
     */
    @Nullable
    private final com.jalmezo.chat.module_chat_group.databinding.ItemReportChatBottomLayoutBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * mapBindings walks the view tree once and fills a 26-slot array, so the slot numbers in the
     * static tables must match the fixed indices the private constructor reads.
     */
    public ActivityChatSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityChatSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one for each include that onFieldChange
        // handles (ids 0 to 4). The arguments follow the superclass constructor's parameter order,
        // so moving a cast here puts a view into the wrong field.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding) bindings[9]
            , (com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout) bindings[24]
            , (com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding) bindings[10]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (ItemChatBottomMoreBinding) bindings[7]
            , (ItemChatBottomBinding) bindings[6]
            , (com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding) bindings[5]
            , (com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView) bindings[20]
            , (com.jalmezo.commonmodule.xdialog.expression.widget.RecentExpressionView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[25]
            );
        // Registering each include as contained links it to this binding as its parent; the slot-8
        // binding is registered further down, once it has been assigned.
        setContainedBinding(this.clNewMessageTip);
        setContainedBinding(this.includeNewMsgTipTopLayout);
        // Clears the tag that mapBindings used to find this view, now that its slot has been read.
        this.layoutBottom.setTag(null);
        setContainedBinding(this.llChatBottomMore);
        setContainedBinding(this.llGroupChatBottom);
        setContainedBinding(this.llQuoteLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jalmezo.chat.module_chat_group.databinding.ItemReportChatBottomLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view; invalidateAll then marks everything dirty and
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is the whole-binding bit, one above the five include bits 0x1 to 0x10, and it replaces
     * the all-ones starting value. Each include is invalidated as well, then requestRebind
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        llQuoteLayout.invalidateAll();
        llGroupChatBottom.invalidateAll();
        llChatBottomMore.invalidateAll();
        mboundView2.invalidateAll();
        clNewMessageTip.invalidateAll();
        includeNewMsgTipTopLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own flags are non-zero or any include still has work pending;
     * checking stops at the first true, and the lock covers only the flag read.
     */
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
        if (mboundView2.hasPendingBindings()) {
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

    /**
     * Local field ids 0 to 4 match the five observed includes, and each sets its own dirty bit.
     * For example, id 3 (clNewMessageTip) with fieldId 0 sets 0x8; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlGroupChatBottom((ItemChatBottomBinding) object, fieldId);
            case 1 :
                return onChangeLlQuoteLayout((com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeNewMsgTipTopLayout((com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding) object, fieldId);
            case 3 :
                return onChangeClNewMessageTip((com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding) object, fieldId);
            case 4 :
                return onChangeLlChatBottomMore((ItemChatBottomMoreBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other field id leaves the flags alone and returns
     * false, and the four handlers below follow the same pattern.
     */
    private boolean onChangeLlGroupChatBottom(ItemChatBottomBinding ItemChatBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlQuoteLayout(com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBinding ItemQuoteLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNewMsgTipTopLayout(com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBinding ItemNewMessageTipTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClNewMessageTip(com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBinding ItemNewMessageTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlChatBottomMore(ItemChatBottomMoreBinding ItemChatBottomMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to every include so the children share this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llQuoteLayout.setLifecycleOwner(lifecycleOwner);
        llGroupChatBottom.setLifecycleOwner(lifecycleOwner);
        llChatBottomMore.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        clNewMessageTip.setLifecycleOwner(lifecycleOwner);
        includeNewMsgTipTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is stored; every variable id gets true back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The flags are cleared under the lock before the pass starts, so a change that arrives during
     * the pass sets a bit again and is handled next time. With no expressions of its own, the pass
     * only runs each include's bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llQuoteLayout);
        executeBindingsOn(llGroupChatBottom);
        executeBindingsOn(llChatBottomMore);
        executeBindingsOn(mboundView2);
        executeBindingsOn(clNewMessageTip);
        executeBindingsOn(includeNewMsgTipTopLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

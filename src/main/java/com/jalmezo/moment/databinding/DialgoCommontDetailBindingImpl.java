/*
 * Binds the comment-detail dialog layout, whose root includes item_comment_detail_layout as the
 * nested binding llCommentDetailLay. It declares no variables or expressions of its own. Its real
 * work is relaying to the nested binding: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on llCommentDetailLay. Whole-binding invalidations of the nested
 * binding arrive through onFieldChange and mark bit 0x1.
 */
package com.jalmezo.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.moment.BR;
import com.jalmezo.moment.R;

public class DialgoCommontDetailBindingImpl extends DialgoCommontDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (slot 0) and its binding is placed in slot 1.
        // The layout has 12 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_comment_detail_layout"},
            new int[] {1},
            new int[] {com.jalmezo.moment.R.layout.item_comment_detail_layout});
        // Views with ids but no expressions take slots 2 to 11 so mapBindings can hand them to the
        // typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_comment_title, 2);
        sViewsWithIds.put(R.id.iv_title_back, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.ll_empty_view, 5);
        sViewsWithIds.put(R.id.tv_replies_title, 6);
        sViewsWithIds.put(R.id.refreshLayout_comment, 7);
        sViewsWithIds.put(R.id.rv_comment_comment_list, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.edit_comment, 10);
        sViewsWithIds.put(R.id.iv_send_comment, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialgoCommontDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialgoCommontDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for the included binding. Arguments follow the super
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalmezo.moment.databinding.ItemCommentDetailLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the include so its invalidations reach onFieldChange as local field 0.
        setContainedBinding(this.llCommentDetailLay);
        // The root is kept only to clear its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The child is invalidated as well so it also redraws
                // in full.
                mDirtyFlags = 0x2L;
        }
        llCommentDetailLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding pending, since executeBindings is what runs
        // it.
        if (llCommentDetailLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything, because this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle.
        llCommentDetailLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCommentDetailLay((com.jalmezo.moment.databinding.ItemCommentDetailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCommentDetailLay(com.jalmezo.moment.databinding.ItemCommentDetailLayoutBinding LlCommentDetailLay, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true. Other field ids of the child are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no own views to update, so the pass clears the flags and then runs the child's
        // pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llCommentDetailLay);
    }
    /* dirty flags: 0x1L llCommentDetailLay, 0x2L full rebind */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

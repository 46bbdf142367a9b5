/*
 * Concrete binding for a layout that embeds one included child binding. mapBindings fills a
 * 13-slot array using sIncludes, which places the included layout's binding in slot 2, and
 * sViewsWithIds, which maps view ids to slots 1 and 3 to 12; the private constructor casts each
 * slot into the parent's argument order. Dirty state uses two bits: 0x2 from invalidateAll means
 * everything, 0x1 from onChangeLlBottomContent means the child reported a change. Invalidation,
 * pending checks, lifecycle owner and execution are forwarded to the child so both rebind
 * together.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.nim.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentChametRankGiftSingleBindingImpl extends FragmentChametRankGiftSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 13 slots requested from mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // One include is declared under the root at slot 0; its binding is built from the given
        // layout constant and stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_gift_rank_bottom_line_layout"},
            new int[] {2},
            new int[] {2131559179});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives a plain view, not a binding, because it is absent from sIncludes.
        sViewsWithIds.put(2131364665, 1);
        sViewsWithIds.put(2131362665, 3);
        sViewsWithIds.put(2131364166, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(2131366762, 6);
        sViewsWithIds.put(R.id.llMoreContent, 7);
        sViewsWithIds.put(2131366409, 8);
        sViewsWithIds.put(2131362235, 9);
        sViewsWithIds.put(R.id.iv_gift_pic, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(2131365828, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChametRankGiftSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChametRankGiftSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the included child that onFieldChange handles.
        // Slot 1 is wrapped with ItemEmptyNoUserLayoutBinding.bind, or left null when empty, and
        // that wrapper is never registered, invalidated or executed here.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ItemGiftRankBottomLineLayoutBinding) bindings[2]
            , (bindings[1] != null) ? ItemEmptyNoUserLayoutBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[7]
            , (SmartRefreshLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Links the child to this binding so the child's rebind requests are routed through the
        // parent.
        setContainedBinding(this.llBottomContent);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // A full invalidation of this layout also marks the included layout dirty.
        llBottomContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so this returns true even when this
        // binding's own flags are zero.
        if (llBottomContent.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same owner as this binding.
        llBottomContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomContent((ItemGiftRankBottomLineLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottomContent(ItemGiftRankBottomLineLayoutBinding LlBottomContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x2; a child change ORs in 0x1,
                    // giving 0x3; executeBindings resets them to 0.
                    mDirtyFlags |= 0x1L;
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
        // There are no own expressions, so the only work is running the child's pending bindings.
        executeBindingsOn(llBottomContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

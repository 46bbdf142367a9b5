/*
 * Binds the moment detail header, which embeds an item_moment_list layout as a child binding next
 * to the group views: poster, family icon, name, and user and moment counts. The header has no
 * variables of its own, so its dirty flags only track a full refresh or a change in the child.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the child, keeping both in step. The child is registered as local field 0, which is how its
 * change notices reach onFieldChange.
 */
package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.commonmodule.widget.roundview.CircleImageView;


public class ItemMomentDetailHeadLayoutBindingImpl extends ItemMomentDetailHeadLayoutBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots. Slot 0, the root, includes item_moment_list, and its binding is
        // placed in slot 1.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"item_moment_list"}
                , new int[]{1}
                , new int[]{R.layout.item_moment_list});
        sViewsWithIds = new SparseIntArray();
        // The remaining views take slots 2 through 8 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.ll_relation_group, 2);
        sViewsWithIds.put(R.id.iv_group_poster, 3);
        sViewsWithIds.put(R.id.ll_group_info, 4);
        sViewsWithIds.put(R.id.iv_group_family, 5);
        sViewsWithIds.put(R.id.tv_group_name, 6);
        sViewsWithIds.put(R.id.tv_group_user_count, 7);
        sViewsWithIds.put(R.id.tv_group_moment_count, 8);
    }

    public ItemMomentDetailHeadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMomentDetailHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the single watched field, the included
        // item_moment_list binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ItemMomentListBinding) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the child makes its rebinds part of this binding's pass and sends its change
        // notices to onFieldChange as field 0.
        setContainedBinding(this.itemMomentList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. The child is invalidated too, so its views
                // refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        itemMomentList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (itemMomentList.hasPendingBindings()) {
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
        // The child gets the same owner so that its observers follow the same lifecycle as the
        // header.
        itemMomentList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id is not watched and yields false.
                return onChangeItemMomentList((ItemMomentListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMomentList(ItemMomentListBinding ItemMomentList, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, so hasPendingBindings reports true until the next
                    // executeBindings.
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
        // The header binds no expressions of its own, so only the child's pending bindings run.
        executeBindingsOn(itemMomentList);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMomentList
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for item_tiktok_picture that binds no variables or expressions of its own. It
 * maps the layout's views into the base fields and forwards invalidation, lifecycle and execution
 * to the two included bindings. A 64-bit dirty mask records pending work: invalidateAll and the
 * change callbacks set bits, and executeBindings clears them and runs the included bindings.
 * hasPendingBindings reports true while this mask, or either included binding, still has work.
 */
package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.moment.BR;

public class ItemTiktokPictureBindingImpl extends ItemTiktokPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots: 0 is the root, 1 is llMomentContent, 2 and 3 are the included
        // bindings, and 4 to 7 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The item_tiktok_right include sits in view 0, the root, and fills slot 3; the base
        // include below sits in view 1 and fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_tiktok_right"},
            new int[] {3},
            new int[] {R.layout.item_tiktok_right});
        sIncludes.setIncludes(1, 
            new String[] {"item_tiktok_base"},
            new int[] {2},
            new int[] {R.layout.item_tiktok_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerBrowser, 4);
        sViewsWithIds.put(R.id.rl_indicator, 5);
        sViewsWithIds.put(R.id.circleIndicator, 6);
        sViewsWithIds.put(R.id.numberIndicator, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemTiktokPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTiktokPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: field 0 is include and field 1 is includeRight, which match
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalmezo.commonmodule.widget.indicator.CircleIndicator) bindings[6]
            , (com.jalmezo.moment.databinding.ItemTiktokBaseBinding) bindings[2]
            , (com.jalmezo.moment.databinding.ItemTiktokRightBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jalmezo.commonmodule.widget.MNViewPager) bindings[4]
            );
        // Registers the nested bindings with this one, so a rebind they request is routed through
        // this binding.
        setContainedBinding(include);
        setContainedBinding(includeRight);
        // Clears the binding tags that the layout placed on bound views, now that mapping is done.
        this.llMomentContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so that bind() on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, leaving only bit 0x4, the flag with no source,
                // as a full-refresh marker.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        includeRight.invalidateAll();
        // Schedules a pass of executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings count too: a mask of 0 with include still dirty still returns true.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any id is accepted and reported as handled, but nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalmezo.moment.databinding.ItemTiktokBaseBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRight((com.jalmezo.moment.databinding.ItemTiktokRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalmezo.moment.databinding.ItemTiktokBaseBinding Include, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1. Any other field id returns false,
        // so no rebind follows.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeRight(com.jalmezo.moment.databinding.ItemTiktokRightBinding IncludeRight, int fieldId) {
        // Follows the same rule as onChangeInclude, using bit 0x2.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets observers in the nested layouts follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the nested bindings run, so a change raised during this
            // pass sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in turn: include first, then includeRight.
        executeBindingsOn(include);
        executeBindingsOn(includeRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeRight
        flag 2 (0x4L): null
    flag mapping end*/
}

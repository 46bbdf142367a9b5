/*
 * Concrete binding for the recharge screen. Static tables map view ids and the included layout to
 * slots in a 24-entry array. The public constructor has mapBindings fill that array by walking the
 * view tree, and the private constructor casts each slot into the base class fields. Dirty flags
 * record when the nested binding changes, and executeBindings clears them and runs the nested
 * binding. The layout has no bound expressions of its own.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActivityRechargeNewBindingImpl extends ActivityRechargeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the root, 1 is the banner FrameLayout, 2 is the included layout's
        // binding, and 3 to 23 are the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Declares that the view in slot 1 contains the reward layout as an include, whose binding
        // goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_first_recharge_reward_layout"},
            new int[] {2},
            new int[] {R.layout.item_first_recharge_reward_layout});
        // Maps each view id to its slot. For example, R.id.fv_back goes to slot 4, which the
        // constructor casts to FontIconView for fvBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.fv_back, 4);
        sViewsWithIds.put(R.id.fv_service, 5);
        sViewsWithIds.put(R.id.fv_recharge_detail, 6);
        sViewsWithIds.put(R.id.cl_my_diamonds, 7);
        sViewsWithIds.put(R.id.tv_my_diamonds, 8);
        sViewsWithIds.put(R.id.tv_my_diamonds_count, 9);
        sViewsWithIds.put(R.id.img_diamonds, 10);
        sViewsWithIds.put(R.id.iv_recharge_error_detail, 11);
        sViewsWithIds.put(R.id.iv_free_advertising, 12);
        sViewsWithIds.put(R.id.ll_error_tip, 13);
        sViewsWithIds.put(R.id.tv_recharge_error_tip, 14);
        sViewsWithIds.put(R.id.cl_top_up_coupon, 15);
        sViewsWithIds.put(R.id.iv_top_up_banner, 16);
        sViewsWithIds.put(R.id.tv_top_up_sale_time, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.tv_sale_info, 19);
        sViewsWithIds.put(R.id.recycler_top_up_list, 20);
        sViewsWithIds.put(R.id.ll_agree_content, 21);
        sViewsWithIds.put(R.id.iv_agree, 22);
        sViewsWithIds.put(R.id.tv_agree_content, 23);
    }

    public ActivityRechargeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. That single tracked field is the nested binding,
        // which is handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[4]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[6]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Space) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (com.jalmezo.commonmodule.databinding.ItemFirstRechargeRewardLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // Slots 0 and 1 were located without an id lookup, and their tags are cleared once they
        // are mapped.
        this.flTopUpBanner.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.llFirstRechargeContent);
        this.rootView.setTag(null);
        // Stores this binding on the root view so that later lookups for that view find it.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only flag 1 set. The field starts with every bit set,
                // and this call in the constructor narrows it to 0x2.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so both get rebound in the same pass.
        llFirstRechargeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding's flags are non-zero or the nested
            // binding has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llFirstRechargeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. The method stores nothing and answers true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the nested binding observes with the same lifecycle as this
        // one.
        llFirstRechargeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlFirstRechargeContent((com.jalmezo.commonmodule.databinding.ItemFirstRechargeRewardLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlFirstRechargeContent(com.jalmezo.commonmodule.databinding.ItemFirstRechargeRewardLayoutBinding LlFirstRechargeContent, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1 and returns true. Any other field id leaves the flags
            // unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag before work starts. This binding has no expressions of its own, so
            // the only remaining step is running the nested binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llFirstRechargeContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llFirstRechargeContent
        flag 1 (0x2L): null
    flag mapping end*/
}

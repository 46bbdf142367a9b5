/*
 * Concrete binding for the recharge screen. In one pass it finds the root ConstraintLayout and
 * nineteen id-tagged views and passes all twenty to the abstract base in that class's parameter
 * order. The layout has no variables or observed fields, so the only state is a dirty flag guarded
 * by this object. The constructor and invalidateAll set it and schedule a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 through 19 in the order the ids appear here; slot 0 is the root, so the
        // array needs 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.fv_back, 2);
        sViewsWithIds.put(R.id.fv_recharge_detail, 3);
        sViewsWithIds.put(R.id.cl_my_diamonds, 4);
        sViewsWithIds.put(R.id.tv_my_diamonds_count, 5);
        sViewsWithIds.put(R.id.iv_recharge_error_detail, 6);
        sViewsWithIds.put(R.id.iv_free_advertising, 7);
        sViewsWithIds.put(R.id.ll_error_tip, 8);
        sViewsWithIds.put(R.id.tv_recharge_error_tip, 9);
        sViewsWithIds.put(R.id.cl_tab_content, 10);
        sViewsWithIds.put(R.id.ll_recharge_bg, 11);
        sViewsWithIds.put(R.id.iv_recharge_bg, 12);
        sViewsWithIds.put(R.id.fl_product_content, 13);
        sViewsWithIds.put(R.id.recharge_google_play, 14);
        sViewsWithIds.put(R.id.recharge_recommend, 15);
        sViewsWithIds.put(R.id.recharge_agent, 16);
        sViewsWithIds.put(R.id.bottom_line, 17);
        sViewsWithIds.put(R.id.ll_check_status, 18);
        sViewsWithIds.put(R.id.ivArrow, 19);
    }

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 equals the highest slot, 19 for ivArrow, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, so the slots jump
        // around: bottomLine gets slot 17, clMyDiamonds slot 4 and clTabContent slot 10, and
        // rootView gets slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jalmezo.commonmodule.recharge.view.RechargeTabTitleView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalmezo.commonmodule.recharge.view.RechargeAgentView) bindings[16]
            , (com.jalmezo.commonmodule.recharge.view.RechargeGooglePlayView) bindings[14]
            , (com.jalmezo.commonmodule.recharge.view.RechargeRecommendView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.CustomStatusBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // rootView is the base field filled from slot 0. Its tag is cleared before setRootTag
        // records this binding on the root passed in.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 outright is enough because no variable has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag counts as pending, whether it is the initial all-ones value or
                // 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes 0 to
        // the base.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

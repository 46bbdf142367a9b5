/*
 * Fills a 10-entry bindings array from the givers layout. The static table assigns each view id a
 * slot, mapBindings collects the views into those slots, and the private constructor casts them
 * into the parent's fields. With no variables or observed fields, the single dirty flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.chamet.R;

public class FragmentChametRankChildGiversBindingImpl extends FragmentChametRankChildGiversBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 follow the root in slot 0, and the numbering differs from the rank child
        // table: iv_head_view is 6 here but 7 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty_content, 1);
        // The id is read from com.jalmezo.nim.R and must match the layout's refresh view id, or
        // slot 2 stays null.
        sViewsWithIds.put(com.jalmezo.nim.R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycle_rank_list, 3);
        sViewsWithIds.put(R.id.tv_empty_tip, 4);
        sViewsWithIds.put(R.id.ll_set_anonymous, 5);
        sViewsWithIds.put(R.id.iv_head_view, 6);
        sViewsWithIds.put(R.id.tv_self_name, 7);
        sViewsWithIds.put(R.id.tv_anonymous, 8);
        sViewsWithIds.put(R.id.iv_select_anonymous, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChametRankChildGiversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root plus the nine ids, the highest slot being 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChametRankChildGiversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: ivHeadView is slot 6 and
        // ivSelectAnonymous slot 9. Slot 1 becomes an ItemEmptyNoUserLayoutBinding only if
        // non-null.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , bindings[1] != null ? ItemEmptyNoUserLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jalmezo.commonmodule.widget.recyclerview.RecyclerViewAtViewPager2) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so one binding pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

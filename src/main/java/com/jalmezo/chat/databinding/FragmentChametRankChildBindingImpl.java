/*
 * Looks up the rank child views by id and hands them to the parent binding. The static table gives
 * each view id a slot, and mapBindings walks the root to fill a 13-entry array. The private
 * constructor then casts each slot into the parent's fields. There are no variables or observed
 * fields, so the dirty flag is the only state and a binding pass just clears it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.chamet.R;

public class FragmentChametRankChildBindingImpl extends FragmentChametRankChildBinding {

    /**
     * Null because no include is bound through this mechanism; the empty-state block is wrapped by
     * hand from slot 1 instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so ids take slots 1 to 12; each slot must be unique and below the
        // array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty_content, 1);
        // This id constant comes from com.jalmezo.nim.R. It must name the id the layout gives its
        // refresh view, or slot 2 stays null.
        sViewsWithIds.put(com.jalmezo.nim.R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycle_rank_list, 3);
        sViewsWithIds.put(R.id.tv_empty_tip, 4);
        sViewsWithIds.put(R.id.ll_set_anonymous, 5);
        sViewsWithIds.put(R.id.tv_user_no, 6);
        sViewsWithIds.put(R.id.iv_head_view, 7);
        sViewsWithIds.put(R.id.tv_self_name, 8);
        sViewsWithIds.put(R.id.iv_country_flag, 9);
        sViewsWithIds.put(R.id.tv_myself_energy, 10);
        sViewsWithIds.put(R.id.tv_anonymous, 11);
        sViewsWithIds.put(R.id.iv_select_anonymous, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChametRankChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids in the table, so a new id needs both a new slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChametRankChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, and the arguments follow the parent's parameter order, not
        // slot order: ivCountryFlag comes from slot 9 and ivHeadView from slot 7. Slot 1 is
        // wrapped in ItemEmptyNoUserLayoutBinding only when a view was found there.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[9]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , bindings[1] != null ? ItemEmptyNoUserLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jalmezo.commonmodule.widget.recyclerview.RecyclerViewAtViewPager2) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read, then setRootTag stores this binding on the
        // root so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Stores nothing and reports true for any id.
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
            // With nothing to bind, clearing the flag is all that happens, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

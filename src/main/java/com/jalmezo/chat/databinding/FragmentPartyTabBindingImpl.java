/*
 * Completes the tab-screen binding by walking the inflated tree once, filling an array whose slots
 * come from the static id table, and passing those views to the superclass. Slot 0 is the root,
 * which is exposed through partyRootView rather than a private field. With no variables or
 * observed fields, the dirty-flag methods only record whether the scheduled rebind has run.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.viewpager.HomeViewPager;
import com.jalmezo.nim.R;

public class FragmentPartyTabBindingImpl extends FragmentPartyTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.iv_album_rank maps to slot 5, which the constructor passes on as ivAlbumRank. Ids
        // that are not in this table get no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.iv_block, 4);
        sViewsWithIds.put(R.id.iv_album_rank, 5);
        sViewsWithIds.put(R.id.rank_iv_layout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.view_block_tip, 8);
        sViewsWithIds.put(R.id.iv_block_tip_up, 9);
        sViewsWithIds.put(R.id.iv_block_bg, 10);
        sViewsWithIds.put(R.id.iv_block_diamond, 11);
        sViewsWithIds.put(R.id.tv_block_tip, 12);
        sViewsWithIds.put(R.id.view_touch, 13);
    }

    public FragmentPartyTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is thirteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPartyTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the table. For example, topBar takes bindings[2] because R.id.top_bar
        // maps to 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (CustomStatusBar) bindings[1]
            , (TabLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[13]
            , (HomeViewPager) bindings[7]
            );
        // Uses the field that super has just set, clearing the root tag after mapBindings has read
        // it.
        this.partyRootView.setTag(null);
        // Stores this binding on the root, so bind can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit marks one pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so only the flag is reset, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

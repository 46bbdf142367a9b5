/*
 * Fills DialogBeautyBottomBinding's view fields from an inflated dialog_beauty_bottom tree.
 * mapBindings collects the tree into a 17-slot array using the id table in the static block. The
 * private constructor then casts each slot into the field order the superclass expects. The layout
 * has no variables or observed fields, so the dirty flag only records whether a pass is pending:
 * invalidateAll sets a single bit and executeBindings clears it.
 */
package com.caltaro.renderer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBeautyBottomBindingImpl extends DialogBeautyBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 each take one id; slot 0 is left for the ConstraintLayout read into
        // mboundView0.
        sViewsWithIds.put(com.caltaro.renderer.R.id.iv_box_bg, 1);
        sViewsWithIds.put(com.caltaro.renderer.R.id.navBar, 2);
        sViewsWithIds.put(com.caltaro.renderer.R.id.group_master, 3);
        sViewsWithIds.put(com.caltaro.renderer.R.id.group_minor, 4);
        sViewsWithIds.put(com.caltaro.renderer.R.id.tv_beauty_shape_master, 5);
        sViewsWithIds.put(com.caltaro.renderer.R.id.iv_back, 6);
        sViewsWithIds.put(com.caltaro.renderer.R.id.iv_reset, 7);
        sViewsWithIds.put(com.caltaro.renderer.R.id.scroll_tab, 8);
        sViewsWithIds.put(com.caltaro.renderer.R.id.llyt_tab, 9);
        sViewsWithIds.put(com.caltaro.renderer.R.id.tv_beauty, 10);
        sViewsWithIds.put(com.caltaro.renderer.R.id.tv_shape, 11);
        sViewsWithIds.put(com.caltaro.renderer.R.id.tv_filter, 12);
        sViewsWithIds.put(com.caltaro.renderer.R.id.recycler_beauty, 13);
        sViewsWithIds.put(com.caltaro.renderer.R.id.recycler_shape, 14);
        sViewsWithIds.put(com.caltaro.renderer.R.id.recycler_filter, 15);
        sViewsWithIds.put(com.caltaro.renderer.R.id.tickSeekBar, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBeautyBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one; an id mapped above 16 means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogBeautyBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false for everything.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.jalmezo.commonmodule.rtl.RTLImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.jalmezo.commonmodule.rtl.RTLImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalmezo.commonmodule.widget.CustomNavigationBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (com.warkiz.tickseekbar.TickSeekBar) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 has no public field; it is held here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // Nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated here.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

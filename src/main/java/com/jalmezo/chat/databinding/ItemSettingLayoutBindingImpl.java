/*
 * Binds a setting-item layout that has several top-level roots, so the constructor takes an array
 * of root views rather than one. The static id table and mapBindings collect the layout's views
 * into a 19-slot array. The private constructor hands those views to the superclass fields, and a
 * dirty-flag long records whether a rebind is pending. The layout declares no variables or
 * observed fields, so executeBindings only clears that flag.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.shortvideo.R;

public class ItemSettingLayoutBindingImpl extends ItemSettingLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363808, 3);
        sViewsWithIds.put(2131366506, 4);
        sViewsWithIds.put(2131367077, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(2131366626, 7);
        sViewsWithIds.put(2131362549, 8);
        sViewsWithIds.put(2131362547, 9);
        sViewsWithIds.put(2131362546, 10);
        sViewsWithIds.put(2131362545, 11);
        sViewsWithIds.put(2131364558, 12);
        sViewsWithIds.put(2131362548, 13);
        sViewsWithIds.put(2131366666, 14);
        sViewsWithIds.put(2131366648, 15);
        sViewsWithIds.put(2131364178, 16);
        sViewsWithIds.put(2131364431, 17);
        sViewsWithIds.put(2131364432, 18);
    }

    public ItemSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 19 must be one more than the highest slot in use, here 18, or mapBindings
        // would have no room for the last view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ItemSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[9]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[13]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.NextFontView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags these three views carried in the layout; mapBindings has already
        // used them.
        this.flLineContent.setTag(null);
        this.googleBindTipLayout.setTag(null);
        this.root.setTag(null);
        // Tags every root in the array with this binding, so a lookup from any of the roots
        // returns it.
        setRootTag(roots);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // rebind, which has nothing to set.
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
            // Any nonzero value, including the all-ones starting value, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. Field initializers run right after the super call, so the
     * constructor's invalidateAll lowers it to 1 and executeBindings then lowers it to 0. Every
     * method reads or writes it only while holding this instance's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

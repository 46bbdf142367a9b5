/*
 * Concrete binding for the item layout whose views the abstract parent exposes: it collects the
 * inflated tree into an indexed array, casts each slot into the parent's fields and tracks a
 * single dirty flag. The public constructor asks mapBindings for 7 slots, slot 0 for the
 * RelativeLayout root and slots 1 to 6 for the ids in the static table, then delegates to the
 * private constructor. With zero observable fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under a lock.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ItemLiveEndBindingImpl extends ItemLiveEndBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots; each slot number must match the index the private constructor
     * reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_bigHead, 1);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ll_status, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.svga_status, 3);
        // Keys come from several R classes; if a key differs from the id used in the layout, its
        // slot stays null and the matching parent field is null.
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.iv_party_status, 4);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_status, 5);
        sViewsWithIds.put(R.id.svga_countDown, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemLiveEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 7 is the root in slot 0 plus six ids at 1 to 6; a smaller count would put slot 6
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLiveEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivBigHead takes bindings[1] because iv_bigHead was put at 1, and
        // svgaCountDown takes bindings[6]; 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[6]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag and lets setRootTag record this binding on the view so the view
        // can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 1 is the only bit this binding uses.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // concurrent change is seen consistently.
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
        // Nothing is observed, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind only clears the flag, and hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

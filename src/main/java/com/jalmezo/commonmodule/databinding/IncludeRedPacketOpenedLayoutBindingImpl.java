/*
 * Fills the IncludeRedPacketOpenedLayoutBinding fields from a single inflated root and marks the
 * binding as needing a rebind. mapBindings walks the tree once into a 20-slot array. Slot 0 is the
 * tagged root ConstraintLayout, and slots 1 to 19 are located by the ids in the static table. With
 * no variables or observable fields, a rebind does nothing but clear the dirty flag.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class IncludeRedPacketOpenedLayoutBindingImpl extends IncludeRedPacketOpenedLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which constructor argument each view becomes; changing one
        // without changing the matching cast below sends a view to the wrong field or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.backBgOpen, 1);
        sViewsWithIds.put(R.id.backBgOpenListLayout, 2);
        sViewsWithIds.put(R.id.backBgOpenList, 3);
        sViewsWithIds.put(R.id.receivedGroup, 4);
        sViewsWithIds.put(R.id.tvCongratulations, 5);
        sViewsWithIds.put(R.id.ivOpenedDiamond, 6);
        sViewsWithIds.put(R.id.tvOpenedDiamond, 7);
        sViewsWithIds.put(R.id.tvAddBalanceTip, 8);
        sViewsWithIds.put(R.id.missGroup, 9);
        sViewsWithIds.put(R.id.ivMiss, 10);
        sViewsWithIds.put(R.id.tvMissTip1, 11);
        sViewsWithIds.put(R.id.tvMissTip2, 12);
        sViewsWithIds.put(R.id.viewListGroup, 13);
        sViewsWithIds.put(R.id.backBgOpenBottom, 14);
        sViewsWithIds.put(R.id.tvViewAll, 15);
        sViewsWithIds.put(R.id.ivViewAll, 16);
        sViewsWithIds.put(R.id.listGroup, 17);
        sViewsWithIds.put(R.id.tvResultListTitle, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }

    public IncludeRedPacketOpenedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at index 0 plus the 19 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeRedPacketOpenedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; for example, slot 14
        // (backBgOpenBottom) is the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            );
        // Only the root was found by its tag, so it is the only tag that is cleared.
        this.openedResultLayout.setTag(null);
        // Ties this binding to the root view so it can be retrieved from the view afterwards.
        setRootTag(root);
        // Marks the binding pending and asks for a rebind once all fields are in place.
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
            // True from construction until executeBindings runs, and again after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

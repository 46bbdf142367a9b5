/*
 * Wires the nearby-list layout's seven id-bearing views into the base class fields with one tree
 * walk over eight slots. The layout has no variables and no observed fields, so mDirtyFlags only
 * records that a pass is pending, and executeBindings just clears it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.aihelp.R;

public class FragmentLiveRoomNearbyListBindingImpl extends FragmentLiveRoomNearbyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the tree walk has nothing to splice in.
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 7 in the bindings array; slot 0 holds the
        // root frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.chat.R.id.addressPermissions, 1);
        sViewsWithIds.put(com.jalmezo.chat.R.id.requestAccess, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.jalmezo.chat.R.id.openLocation, 5);
        sViewsWithIds.put(com.jalmezo.nim.R.id.recyclerView, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.loadingView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLiveRoomNearbyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRoomNearbyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange can return false for every call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.jalmezo.commonmodule.widget.ListLoadingView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.jalmezo.commonmodule.widget.ShapeBgView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's binding marker; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and names no field. Any non-zero value keeps
                // hasPendingBindings true until the next pass.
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
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because no view in this layout takes a value from a variable.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

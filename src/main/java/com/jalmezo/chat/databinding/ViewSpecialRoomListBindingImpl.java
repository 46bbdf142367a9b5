/*
 * Finds the special room list's eight views in one walk of the tree and passes them to the base
 * class. Since the layout has no variables or observed fields, the rest is dirty-flag bookkeeping.
 * invalidateAll sets a lock-guarded flag, hasPendingBindings reads it, and executeBindings clears
 * it without touching any view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.MarqueeTextView1;
import com.jalmezo.nim.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ViewSpecialRoomListBindingImpl extends ViewSpecialRoomListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids map to slots 1 to 7; three use resource constants and four are literals, which
        // makes no difference to mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(2131364793, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(2131362336, 4);
        sViewsWithIds.put(2131367131, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(2131365593, 7);
    }

    public ViewSpecialRoomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSpecialRoomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order; for
        // example, the background container from slot 4 is passed first and the RecyclerView from
        // slot 7 fourth.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (MarqueeTextView1) bindings[5]
            );
        // Clears the root's layout tag after mapping, then setRootTag attaches this binding to the
        // root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so this marks the whole layout stale before scheduling a
                // rebind.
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
        // Accepts every id and stores nothing, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind has nothing to evaluate and only zeroes the flags, so hasPendingBindings then
        // returns false.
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

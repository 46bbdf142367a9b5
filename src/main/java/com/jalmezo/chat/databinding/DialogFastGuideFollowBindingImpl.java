/*
 * Looks up this layout's views once, at construction, and exposes them. There are no variables and
 * no data to bind, so every bind pass only clears the dirty flag. The constructor fills a
 * three-slot array: slot 0 is the root FrameLayout, kept as rootFrame, and slots 1 and 2 come from
 * the ids in viewIdMap.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class DialogFastGuideFollowBindingImpl extends DialogFastGuideFollowBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slot numbers must stay below 3, the array size passed to mapBindings, and must match the
        // indices the constructor casts from.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.follows, 2);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootFrame;

    public DialogFastGuideFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DialogFastGuideFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 2 (follows) comes before
        // slot 1 (recyclerView).
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (RecyclerView) bindings[1]
                );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing to bind selectively; any non-zero value
            // makes hasPendingBindings report true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

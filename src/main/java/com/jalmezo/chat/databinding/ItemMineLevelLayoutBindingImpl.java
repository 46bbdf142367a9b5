/*
 * Concrete holder for the level item. It maps the root RelativeLayout and seven id-only views into
 * an eight-slot array and passes them to the parent constructor. There are no variables or
 * expressions, so setVariable, onFieldChange and executeBindings do no view work. Callers set
 * level text and progress directly on the fields. The dirty mask only drives hasPendingBindings,
 * which is true from construction until the first binding pass.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

public class ItemMineLevelLayoutBindingImpl extends ItemMineLevelLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with ids but no bound expressions
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers route each view to a constructor argument: 1 icon, 2 label, 3 arrowIv,
        // 4 LevelNumTv, 5 level, 6 levelProgressBar, 7 nextVlevel. The icon id comes from the
        // aihelp R, and label and arrowIv come from this app's R.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.jalmezo.nim.R.id.label, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.arrowIv, 3);
        sViewsWithIds.put(2131361810, 4);
        sViewsWithIds.put(2131364398, 5);
        sViewsWithIds.put(2131364399, 6);
        sViewsWithIds.put(2131365282, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ItemMineLevelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is slot 0 for the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMineLevelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalmezo.commonmodule.widget.NextFontView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped children keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 and schedules a pass that does nothing but clear it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all this pass does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the small race window layout without any variables or expressions: it only finds views and
 * hands them to the superclass. mapBindings fills a 10-slot array, with the root at slot 0 and the
 * nine id-mapped views in slots 1 to 9. The constructor stores the root, tags it with this binding
 * and calls invalidateAll. That sets flag 0x1, so hasPendingBindings reports true until
 * executeBindings clears it. The clearing pass updates no views, because nothing in the layout is
 * bound to data.
 */
package com.ixrirex.racegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrirex.racegame.R;

public class LayoutRaceGameSmallWindowBindingImpl extends LayoutRaceGameSmallWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings indexes cast in the private constructor, for
        // example slot 9 becomes ivClose.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.car_group_layout, 3);
        sViewsWithIds.put(R.id.iv_car0, 4);
        sViewsWithIds.put(R.id.iv_car1, 5);
        sViewsWithIds.put(R.id.iv_car2, 6);
        sViewsWithIds.put(R.id.iv_winCar, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutRaceGameSmallWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold the root at 0 plus the nine views listed above, so slot 9 is the last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRaceGameSmallWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in the superclass parameter order; for example, the fifth view argument is
        // slot 9 and the sixth is slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalmezo.commonmodule.widget.MarqueeTextView) bindings[8]
            );
        // Slot 0 is the layout root, a FrameLayout that is distinct from the rootView LinearLayout
        // in slot 1.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a lookup from the root view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout's single flag; it marks that the first pass has not run yet.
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
        // No observable fields exist, so nothing is ever marked dirty through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags under the lock, so later calls to hasPendingBindings return false
        // until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

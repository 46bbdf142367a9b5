/*
 * Concrete binding for the title layout: it locates the layout's views and also owns the binding
 * of an included bet info layout, keeping the two in step. mapBindings builds the nested binding
 * at slot 1 from the include table and places the other views at slots 2 to 8. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to the nested
 * binding as well. No values of this binding's own are written to any view.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public class LayoutBucketLuckyNumberGameTitleBindingImpl extends LayoutBucketLuckyNumberGameTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the bindings array. setIncludes for index 0 says the root holds one
        // include, named by its layout, whose binding goes into slot 1 and is built from
        // R.layout.include_lucky_28_bet_info_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_lucky_28_bet_info_layout"},
            new int[] {1},
            new int[] {R.layout.include_lucky_28_bet_info_layout});
        // Slot 1 belongs to the include, so the plain view ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ln_wheel_bg, 2);
        sViewsWithIds.put(R.id.wheelContent, 3);
        sViewsWithIds.put(R.id.wheel_num_0, 4);
        sViewsWithIds.put(R.id.wheel_num_1, 5);
        sViewsWithIds.put(R.id.wheel_num_2, 6);
        sViewsWithIds.put(R.id.wheelMask, 7);
        sViewsWithIds.put(R.id.tv_ln_time, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBucketLuckyNumberGameTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 9 entries: the root at 0, the included binding at 1, and views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBucketLuckyNumberGameTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.caltaro.games.databinding.IncludeLucky28BetInfoLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.caltaro.module_games.bucket.widget.CMSpecialFontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker) bindings[4]
            , (com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker) bindings[5]
            , (com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker) bindings[6]
            );
        // Makes this binding the container of the nested one, so a rebind the nested binding
        // requests is routed through this binding.
        setContainedBinding(this.includeBetInfoLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the self flag and flag 0 belongs to the included binding; plain
                // assignment of 0x2 also clears flag 0.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views are rebound on the next pass.
        includeBetInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean flags here are not enough: pending work in the included binding also counts as
        // pending for this one.
        if (includeBetInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        includeBetInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first; the nested binding keeps its own flags, which its
            // execution clears.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this same pass.
        executeBindingsOn(includeBetInfoLayout);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBetInfoLayout((com.caltaro.games.databinding.IncludeLucky28BetInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBetInfoLayout(com.caltaro.games.databinding.IncludeLucky28BetInfoLayoutBinding IncludeBetInfoLayout, int fieldId) {
        // Only a change of the whole included binding sets bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, which leads the library to request a
            // rebind.
            return true;
        }
        // A change of a single field inside the included binding leaves the flags as they are.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBetInfoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

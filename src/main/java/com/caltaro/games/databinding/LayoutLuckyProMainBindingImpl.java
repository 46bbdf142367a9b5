/*
 * Concrete binding for the main layout. mapBindings collects the root and four ID-tagged views
 * into a 5-slot array; the root is kept privately and the rest go to the parent's fields. With no
 * variables or observed fields, the dirty-flag word only records whether a rebind is due, and
 * executeBindings just clears it.
 */
package com.caltaro.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public class LayoutLuckyProMainBindingImpl extends LayoutLuckyProMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 4 must match the order of the casts in the private constructor; index 0 is
        // the root.
        sViewsWithIds.put(R.id.viewBottom, 1);
        sViewsWithIds.put(R.id.basicMainLayout, 2);
        sViewsWithIds.put(R.id.seniorMainLayout, 3);
        sViewsWithIds.put(R.id.gameLoadingLayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLuckyProMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLuckyProMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no local field is registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.caltaro.module_games.bucket.lucky_pro.basic.LuckyProBasicMain) bindings[2]
            , (com.caltaro.module_games.bucket.lucky_pro.view.LuckyProLoadingView) bindings[4]
            , (com.caltaro.module_games.bucket.lucky_pro.senior.LuckyProSeniorMain) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any non-zero value makes hasPendingBindings return
                // true.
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
        return false;
    }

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

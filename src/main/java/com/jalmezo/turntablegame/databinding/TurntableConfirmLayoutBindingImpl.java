/*
 * Binds turntable_confirm_layout, whose root arrives as a View array with the first element as the
 * binding root, and attaches one click listener to the divider and confirm button.
 * setClickListener or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits under the lock and reapplies the listener when either bit was
 * set.
 */
package com.jalmezo.turntablegame.databinding;

import com.jalmezo.turntablegame.BR;
import com.jalmezo.turntablegame.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class TurntableConfirmLayoutBindingImpl extends TurntableConfirmLayoutBinding  {

    /**
     * Slots 3 to 7 are views found by id. Slots 0 to 2, holding rootLayout, viewDivider and
     * confirmButton, are the tagged ones cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.llSingle, 6);
        sViewsWithIds.put(R.id.confirmDiamond, 7);
    }

    public TurntableConfirmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Eight slots: three tagged views plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TurntableConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding root, so the array needs at least one element.
        super(bindingComponent, root[0], 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.viewDivider.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the binding on every root in the array, then schedules the first full pass.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-invalidation bit, which the 0x3 mask in executeBindings
                // covers.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.clickListener returns false and changes nothing.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers a listener change (0x1) or full invalidation (0x2). Right after
        // construction the flags are 0x2, so the listener, still null, is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewDivider.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

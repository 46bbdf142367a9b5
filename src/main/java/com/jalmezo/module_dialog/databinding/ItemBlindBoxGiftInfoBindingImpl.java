/*
 * Binds the blind box gift item layout, which has no variables. The constructor maps the root,
 * icon and count views and schedules one pass. executeBindings only clears the dirty flag, so
 * nothing here writes to the icon or count views.
 */
package com.jalmezo.module_dialog.databinding;

import com.jalmezo.module_dialog.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ItemBlindBoxGiftInfoBindingImpl extends ItemBlindBoxGiftInfoBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x1.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdToIndex.put(R.id.iv_blind_icon, 1);
        viewIdToIndex.put(R.id.tv_num, 2);
    }

    public ItemBlindBoxGiftInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewIdToIndex));
    }

    private ItemBlindBoxGiftInfoBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since this binding has no variable
        // fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingFlag) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flag is the whole pass, because there are no values to push to views.
            this.dirtyFlags = 0L;
        }
    }

}

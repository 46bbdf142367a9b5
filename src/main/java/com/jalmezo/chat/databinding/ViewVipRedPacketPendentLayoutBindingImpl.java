/*
 * Concrete binding that fills the pendent layout's four view fields and tracks whether a rebind is
 * pending. The static table maps view ids to slots in the array that mapBindings builds from the
 * inflated tree, and the private constructor pulls each slot out by index and casts it to its
 * field type. The layout declares no variables or observed fields, so the bind cycle only sets and
 * clears a single dirty bit.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.nim.R;

public class ViewVipRedPacketPendentLayoutBindingImpl extends ViewVipRedPacketPendentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; slot 0 is left for the
        // root, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365367, 1);
        sViewsWithIds.put(R.id.tvCountDownTime, 2);
        sViewsWithIds.put(2131366309, 3);
    }

    public ViewVipRedPacketPendentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must equal the highest slot here plus one, or indexing the array fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewVipRedPacketPendentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 0 becomes
        // rootView and slot 3 becomes tvCount.
        super(bindingComponent, root, 0
            , (RawPagSmallImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the root's tag after the views are mapped lets setRootTag attach this binding
        // to the root instead.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any non-zero value counts as
                // pending.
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
        // No variable is stored, whatever id is passed.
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
            // No expressions exist to evaluate, so running the bindings reduces to clearing the
            // flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

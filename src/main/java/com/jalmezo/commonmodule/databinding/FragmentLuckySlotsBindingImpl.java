package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;


/**
 * Binds the lucky slots fragment layout. Its only child view comes from a view stub, so that content
 * exists only after the stub is inflated.
 */
public class FragmentLuckySlotsBindingImpl extends FragmentLuckySlotsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The stub's id goes to slot 1 of the bindings array. Slot 0 is always the root layout.
        sViewsWithIds.put(R.id.viewStub_luckyView, 1);
    }

    public FragmentLuckySlotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots in total: the root at 0 and the stub at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentLuckySlotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the binding of the inflated stub back to this one, so that executeBindings can
        // reach it.
        this.viewStubLuckyView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // variable id of the click listener
        if (6 == variableId) {
            // The listener is only stored. No dirty bit is set and no rebind is requested.
            this.mClickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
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
        // Before the stub is inflated there is no child binding, so only the flags are cleared.
        if (viewStubLuckyView.getBinding() != null) {
            executeBindingsOn(viewStubLuckyView.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
